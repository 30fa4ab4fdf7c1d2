/*
 * Package kinds that set the retry limit and the refresh branch; neither constructor argument is
 * stored.
 */
package app.download.type;

public enum  PackageInitType {
    UPDATE_TYPE(1,"强更包初始化"),

    FUNCTION_TYPE(2,"功能包初始化"),
    TOOL_TYPE(3,"工具特权包初始化"),
    SOCIAL_TYPE(4,"去社交初始化"),
    MATERIAL_TYPE(5,"素材特权初始化");
    PackageInitType(int code, String name) {
    }
}
