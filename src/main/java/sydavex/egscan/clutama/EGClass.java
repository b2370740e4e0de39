/*
 * Loads employee records from a database call whose three fields are strings split on config.VM
 * into parallel lists, records each row through config.egAdapter, and checks one user's scan,
 * saving it when allowed. Both load paths leave their last record in the shared emp field.
 * listEmployee serialises emp, so one of them must run before it.
 */
package sydavex.egscan.clutama;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import sydavex.egscan.clumum.Databases;
import sydavex.egscan.clumum.cemployee;
import sydavex.egscan.clumum.config;
import sydavex.egscan.clumum.nilaihasil;
import sydavex.egscan.webservice.GET_SP_MV_DET;

public class EGClass {
    ArrayList<cemployee> ListEmp;

    cemployee emp;
    public String ErrMsg = "";
    public String DispMsg = "";

    public void set_hardcode() {
        emp = new cemployee();
    }

    /**
     * Func yg berfungsi utk mendapatkan data dari SQL kemudian
     * mencatatnya lewat egAdapter
     * @return status pengambilan data sukses atau tidak
     */
    public boolean LoadDataSQL(String iOth) {
        boolean stat = false;
        GET_SP_MV_DET result = Databases.AllData(iOth);
        if (result.getIErrMsg() == null) {
            ListEmp = new ArrayList<cemployee>();

            // Only the first character of the first at1 element is compared with config.VN; a
            // match yields the "ERROR" message and false.
            if (result.get_at1().split(String.valueOf(config.VM))[0].charAt(0) != config.VN) {
                // n comes from at1 alone, so at2 and at3 must split into at least n parts. For
                // example, at1 "a", VM, "b" gives n = 2 and two records.
                int n = (result.get_at1().split(Character.toString(config.VM))).length;
                int i = 0;
                while (i < n) {
                    // A fresh emp on each pass keeps each list entry a separate object.
                    set_hardcode();
                    emp.set_IdUser(result.get_at1().split(Character.toString(config.VM))[i]);
                    emp.set_Nama(result.get_at2().split(Character.toString(config.VM))[i]);
                    emp.set_Waktu(result.get_at3().split(Character.toString(config.VM))[i]);
                    config.egAdapter.createEG(emp.get_IdUser(), emp.get_Nama(), emp.get_Waktu());
                    ListEmp.add(emp);
                    i++;
                }
                stat = true;
            }
            else ErrMsg = "ERROR";
        }
        else  ErrMsg = result.getIErrMsg();

        return stat;
    }

    public boolean GetScanEG(String iIduser, String iOth) {
        GET_SP_MV_DET result = Databases.CekEG(iIduser, iOth);
        set_hardcode();
        // Proceeds only when the call succeeded and at1 is not just the VN marker.
        if (result.getIErrMsg() == null && !result.get_at1().matches(String.valueOf(config.VN))) {
            // An at3 of VN triggers the save. Any other at3 text becomes the error message
            // instead.
            if (result.get_at3().matches(String.valueOf(config.VN))) {
                nilaihasil hasil = Databases.Save(iIduser, iOth);
                if (hasil.getHasil()) emp.set_Error("");
                else emp.set_Error(hasil.getErrMsg());
            }
            else emp.set_Error(result.get_at3());
            emp.set_IdUser(result.get_at1());
            emp.set_Nama(result.get_at2());
        }
        else {
            // An empty name makes listEmployee return an empty string.
            emp.set_Nama("");
        }
        // The outcome is reported through emp, not the returned flag.
        return true;
    }

    public String listEmployee() {
        JSONObject jsonobject = null;
        String json = "";

        // JSON carries id, cleaned name and message.
        if (!emp.get_Nama().equals("")) {
            try {
                jsonobject = new JSONObject();
                jsonobject.put("id", emp.get_IdUser());
                jsonobject.put("nama", config.Replaceweirdchar(emp.get_Nama()));
                jsonobject.put("message", emp.get_Error());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json = jsonobject.toString();
        }

        return json;
    }
}
