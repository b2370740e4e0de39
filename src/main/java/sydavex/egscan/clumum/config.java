package sydavex.egscan.clumum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class config {
    public  static String UrlDefault ="http://services.example/ws_middle3/service.asmx";
    public  static String Url ="http://services.example/ws_middle3/service.asmx";
    /**
     * Null until MainActivity.onCreate assigns and opens it.
     */
    public static EGAdapter egAdapter;
    public static String serverdb ="1000EG";
    public static String rsEG ="mst_eg";
    public static final char AM = 254;
    public static final char VM = 253;
    public static final char VN = 250;
    /**
     * Builds a fresh formatter on each call, so these static methods can be called from several
     * threads; output uses the device's default time zone.
     */
    public static String Tglsekarang(){
        SimpleDateFormat asdf = new SimpleDateFormat("dd-MM-yyyy");
        String acurrentDateandTime = asdf.format(new Date());
        return acurrentDateandTime;
    }
    public static String JamSekarang(){
        String pattern = "yyyyMMdd HH:mm:ss";
        String date = new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
        return  date;
    }
    /**
     * Newline and double quote become two backticks, single quote one backtick, and backslash is
     * doubled last. For example a"b becomes a``b. A null input throws NullPointerException.
     */
    public static String Replaceweirdchar(String aData) {
        String namamat = aData;
        namamat = namamat.replace("\n", "``").replace("\"", "``").replace("'", "`").replace("\\","\\\\");
        String aval=namamat;
        return aval;
    }
}
