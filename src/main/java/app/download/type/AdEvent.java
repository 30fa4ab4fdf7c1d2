/*
 * Ad event kinds with integer codes 1 to 3; the constructor does not keep the label argument.
 */
package app.download.type;

public enum AdEvent {
    DISPLAY(1,"展示"),
    CLICK(2,"点击"),
    INSTALLED(3,"安装成功");

    AdEvent(int code, String name) {
        this.code = code;
    }
    public int code;

    public int getCode() {
        return code;
    }
}
