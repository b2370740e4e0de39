/*
 * Global static settings shared across the app: service URLs, the server database value, the local
 * table name, the EGAdapter that MainActivity assigns, and date and text helpers.
 */
package sydavex.egscan.clumum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class config {
    public  static String UrlDefault ="http://services.example/ws_middle3/service.asmx";
    public  static String Url ="http://services.example/ws_middle3/service.asmx";
    public static EGAdapter egAdapter;
    public static String serverdb ="1000EG";
    public static String rsEG ="mst_eg";
    public static final char AM = 254;
    public static final char VM = 253;
    public static final char VN = 250;
    public static String Tglsekarang(){
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }
    public static String JamSekarang(){
        return new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(Calendar.getInstance().getTime());
    }
    /**
     * Newlines and double quotes become two backticks, single quotes become one backtick, and each
     * backslash is doubled; a null argument throws.
     */
    public static String Replaceweirdchar(String aData) {
        return aData.replace("\n", "``").replace("\"", "``").replace("'", "`").replace("\\","\\\\");
    }
}
