package com.brivonix.sgh.mvp.ui.universal;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Debug sample screen opened from the test hub; it has no content of its own yet.
 */
public class TestDialogActivity extends AppCompatActivity {
}
