/*
 * Static wrappers over the web service classes that read or save registration records on the
 * server database named in config.serverdb, using the fixed RegistrasiEG procedures.
 */
package sydavex.egscan.clumum;

import sydavex.egscan.webservice.GET_SP_MV_DET;
import sydavex.egscan.webservice.SP_SAVE_MV;

public class Databases {
    public static GET_SP_MV_DET  CekEG(String iIduser, String iOth){
        mvitem amvitem = new mvitem();
        GET_SP_MV_DET aspget = new GET_SP_MV_DET();
        aspget.get_sp(config.serverdb,"1",iIduser,
                amvitem.Contents(),"[dbo].[RegistrasiEG_Read]","",iOth);
        return aspget;
    }
    /**
     * Same read call as CekEG, but with an empty user id instead of a specific one.
     */
    public static GET_SP_MV_DET AllData(String iOth){
        mvitem amvitem =new mvitem();
        GET_SP_MV_DET aspget = new GET_SP_MV_DET();
        aspget.get_sp(config.serverdb,"1","",
                amvitem.Contents(),"[dbo].[RegistrasiEG_Read]","",iOth);
        return aspget;
    }
    /**
     * Reports success only when the save returned a display message. Otherwise the result flag
     * stays false and the service's error message is copied in instead.
     */
    public static nilaihasil Save(String iIduser, String iOth){
        String amv = new mvitem().Contents();
        nilaihasil ahasil = new nilaihasil();
        ahasil.setHasil(false);
        SP_SAVE_MV aspget = new SP_SAVE_MV();
        aspget.save_sp(config.serverdb,"1",iIduser,
                amv,"","[dbo].[RegistrasiEG_Save]",iOth);
        String aDispmsg = aspget.get_DispMsg();
        if (aDispmsg != null)
        {
            ahasil.setDispMsg(aDispmsg);
            ahasil.setHasil(true);
        }
        else
            ahasil.setErrMsg(aspget.getIErrMsg());

        return ahasil;
    }
}
