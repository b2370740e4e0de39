package sydavex.egscan.clumum;

/**
 * Outcome of a save: whether it worked, the service's display message, or why it failed.
 */
public class nilaihasil {
    boolean _Hasil;
    String _DispMsg;
    String _ErrMsg;

    public boolean getHasil() {
        return _Hasil;
    }

    public void setHasil(boolean _Hasil) {
        this._Hasil = _Hasil;
    }

    public void setDispMsg(String _DispMsg) {
        this._DispMsg = _DispMsg;
    }

    public String getErrMsg() {
        return _ErrMsg;
    }

    public void setErrMsg(String _ErrMsg) {
        this._ErrMsg = _ErrMsg;
    }
}
