package sydavex.egscan.clumum;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Multi-value item handed to the procedures: its attributes joined by config.AM.
 */
public class mvitem {
    ArrayList<String> _Attributes = new ArrayList<String>();

    public String Contents() {
        return TextUtils.join(String.valueOf(config.AM), _Attributes);
    }
}
