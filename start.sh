#!/usr/bin/env bash
# Starts the program under Robolectric: ./start.sh [CLASS [key=value,key=value]]
# With no class it lists what can be started. See README.md.
cd "$(dirname "$0")"
exec mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.class="${1:-}" -Dstart.extras="${2:-}" -Dstart.action="${START_ACTION:-}"
