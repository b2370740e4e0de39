package sydavex.egscan.webservice;

/**
 * Runs a saving procedure through the middle-tier web method SP_SAVE_MV at config.Url; its reply
 * is the display message.
 */
public class SP_SAVE_MV {
    String DispMsg;
    String IErrMsg;

    public void save_sp(String iServerdb, String iMode, String iIduser, String iMv, String iParam, String iSp, String iOth) {
        try {
            DispMsg = GET_SP_MV_DET.call("SP_SAVE_MV", "serverdb,mode,iduser,mv,param,sp,oth",
                    iServerdb, iMode, iIduser, iMv, iParam, iSp, iOth);
        } catch (Exception ex) {
            IErrMsg = ex.toString();
        }
    }

    public String get_DispMsg() {
        return DispMsg;
    }

    public String getIErrMsg() {
        return IErrMsg;
    }
}
