package sydavex.egscan.webservice;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import sydavex.egscan.clumum.config;

/**
 * Runs a reading procedure through the middle-tier web method GET_SP_MV_DET at config.Url; its
 * reply holds three attributes separated by config.AM.
 */
public class GET_SP_MV_DET {
    String at1;
    String at2;
    String at3;
    String IErrMsg;

    /**
     * Posts the values as form fields to the ASMX web method iMethod and gives the text of its
     * <string> reply; any other answer than HTTP 200 throws with the service's reason.
     */
    static String call(String iMethod, String iNames, String... iValues) throws Exception {
        String[] names = iNames.split(",");
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < names.length; i++)
            form.append(i == 0 ? "" : "&").append(names[i]).append('=').append(URLEncoder.encode(iValues[i], "UTF-8"));
        HttpURLConnection con = (HttpURLConnection) new URL(config.Url + "/" + iMethod).openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        con.getOutputStream().write(form.toString().getBytes("UTF-8"));
        if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new Exception(new Scanner(con.getErrorStream(), "UTF-8").useDelimiter("\\A").next());
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(con.getInputStream(), "UTF-8");
        parser.nextTag();
        return parser.nextText();
    }

    public void get_sp(String iServerdb, String iMode, String iIduser, String iMv, String iSp, String iParam, String iOth) {
        try {
            String[] at = call("GET_SP_MV_DET", "serverdb,mode,iduser,mv,sp,param,oth",
                    iServerdb, iMode, iIduser, iMv, iSp, iParam, iOth).split(String.valueOf(config.AM), -1);
            at1 = at[0];
            at2 = at[1];
            at3 = at[2];
        } catch (Exception ex) {
            IErrMsg = ex.toString();
        }
    }

    public String getIErrMsg() {
        return IErrMsg;
    }

    public String get_at1() {
        return at1;
    }

    public String get_at2() {
        return at2;
    }

    public String get_at3() {
        return at3;
    }
}
