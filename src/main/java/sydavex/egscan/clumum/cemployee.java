/*
 * Plain holder for one employee record stored as strings: id, name, menu, status, time and an
 * error text. Each field has a getter and a setter, no value is checked or converted, and any
 * field stays null until it is set.
 */
package sydavex.egscan.clumum;

public class cemployee {
    String _IdUser;
    String _Nama;
    String _Menu;
    String _Status;
    String _Waktu;
    String _Error;

    public String get_IdUser() {
        return _IdUser;
    }

    public void set_IdUser(String _IdUser) {
        this._IdUser = _IdUser;
    }

    public String get_Nama() {
        return _Nama;
    }

    public void set_Nama(String _Nama) {
        this._Nama = _Nama;
    }

    public String get_Menu() {
        return _Menu;
    }

    public void set_Menu(String _Menu) {
        this._Menu = _Menu;
    }

    public String get_Status() {
        return _Status;
    }

    public void set_Status(String _Status) {
        this._Status = _Status;
    }

    public String get_Waktu() {
        return _Waktu;
    }

    public void set_Waktu(String _Waktu) {
        this._Waktu = _Waktu;
    }

    public String get_Error() {
        return _Error;
    }

    public void set_Error(String _Error) {
        this._Error = _Error;
    }
}
