// Stand-in for com.obraren.content.info.InfoParams of the maker's news SDK (not served on Maven Central):
// the channel, page size, time limit and listener of a news request.
package com.obraren.content.info;

public class InfoParams {
    private final String channel;
    private int pageSize = 10;
    private int requestTimeout = 10000;
    private InfoListener listener;

    private InfoParams(String channel) {
        this.channel = channel;
    }

    public static Builder newBuilder(String channel) {
        return new Builder(channel);
    }

    public String getChannel() {
        return channel;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static class Builder {
        private final InfoParams params;

        Builder(String channel) {
            params = new InfoParams(channel);
        }

        public Builder pageSize(int pageSize) {
            params.pageSize = pageSize;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            params.requestTimeout = requestTimeout;
            return this;
        }

        public Builder listener(InfoListener listener) {
            params.listener = listener;
            return this;
        }

        public InfoParams build() {
            return params;
        }
    }
}
