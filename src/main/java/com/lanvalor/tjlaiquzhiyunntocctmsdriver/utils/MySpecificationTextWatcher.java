/*
 * Filters a spec field's text after every edit. The text is first reduced to the characters the
 * spec's type allows and then cut to the maximum length. The Editable is replaced only when that
 * result differs from the input.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean.PropertysBean;

/**
 * Holds a field to its spec: type "int" keeps digits only, "float" digits and one point, any
 * other type any text; longer input than the spec's maximum length is cut with a hint.
 */
public class MySpecificationTextWatcher implements TextWatcher {

    private final Context context;
    private final PropertysBean propertys;

    public MySpecificationTextWatcher(Context context, PropertysBean propertys, EditText editText) {
        this.context = context;
        this.propertys = propertys;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String allowed = text;
        // Types other than "int" and "float" skip filtering, but the length limit below still
        // applies.
        if ("int".equals(propertys.getType())) {
            allowed = text.replaceAll("[^0-9]", "");
        } else if ("float".equals(propertys.getType())) {
            allowed = text.replaceAll("[^0-9.]", "");
            int dot = allowed.indexOf('.');
            if (dot >= 0) {
                // Keeps the first point and removes any later ones. "1.2.3a" becomes "1.2.3" after
                // the character filter and then "1.23".
                allowed = allowed.substring(0, dot + 1) + allowed.substring(dot + 1).replace(".", "");
            }
        }
        int max = propertys.getMaxLength();
        // A maximum of zero or less means no limit. Cutting happens after filtering, so removed
        // characters do not count toward the limit.
        if (max > 0 && allowed.length() > max) {
            allowed = allowed.substring(0, max);
            Toast.makeText(context, "最多输入" + max + "个字符", Toast.LENGTH_SHORT).show();
        }
        // replace calls afterTextChanged again. The second pass gets text that is already allowed,
        // which makes this check false and stops the recursion.
        if (!allowed.equals(text)) {
            s.replace(0, s.length(), allowed);
        }
    }
}
