/*
 * Ad placement kinds mapped to codes 1 to 3; of the constructor arguments, only the numeric code
 * is stored.
 */
package app.download.type;

public enum AdPlacement {

    INTERSTITIAL(1, "插屏"),
    QUIT(2,"退出"),
    SHORTCUT(3,"卸载尾巴");

    public int code;

    AdPlacement(int placement, String abbreviation) {
        this.code = placement;
    }

    public int getCode() {
        return code;
    }
}
