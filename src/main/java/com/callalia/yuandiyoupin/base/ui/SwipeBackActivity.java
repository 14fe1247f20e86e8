/*
 * Empty AppCompatActivity subclass that adds nothing to its parent's behavior.
 */
package com.callalia.yuandiyoupin.base.ui;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
