/*
 * Holds a boxed Boolean flag, which may be null, behind a getter.
 */
package app.payload;

public class FlagHolder {
    private Boolean flag;

    public FlagHolder(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }
}
