/*
 * Shows the permission statement string in a single padded TextView that fills the activity, built
 * in code with no layout file.
 */
package com.obraren.sceneadsdk.standard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.pelvolix.search.R;

/** The statement of the permissions that the app asks for. */
public class PermissionStatementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView statement = new TextView(this);
        statement.setText(R.string.sceneadsdk_permission_statement);
        // The padding is read from a dimension resource in pixels and applied equally on all four
        // sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.sceneadsdk_statement_padding);
        statement.setPadding(padding, padding, padding, padding);
        setContentView(statement);
    }
}
