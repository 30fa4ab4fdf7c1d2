/*
 * Dialog that shows the contact-us layout and closes itself when the OK view is tapped.
 */
package com.evriza.iortyi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.Taco.tuesday.R;

public class ContactUsDialog extends Dialog {

    public ContactUsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_us);
        // This must run after setContentView, because before that the dialog has no views and
        // findViewById returns null.
        findViewById(R.id.contact_ok_tv).setOnClickListener(v -> dismiss());
    }
}
