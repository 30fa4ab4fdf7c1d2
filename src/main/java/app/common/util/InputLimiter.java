package app.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class InputLimiter {

    /**
     * Caps the text at maxLength characters; input past the cap is cut and a toast names the field.
     */
    public static void setLimit(EditText editText, int maxLength, String fieldName) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                if (out != null) {
                    ToastUtils.show(editText.getContext(), fieldName + "最多输入" + maxLength + "个字");
                }
                return out;
            }
        }});
    }
}
