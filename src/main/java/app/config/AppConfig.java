/*
 * Holds fixed build settings as compile-time constants; loggingEnabled copies debugEnabled, so
 * both are false here.
 */
package app.config;

/**
 * 应用配置信息类
 * 该类包含应用程序的构建配置信息，如应用标识符、构建类型、版本代码和版本名称等。
 */
public final class AppConfig {
  public static final boolean debugEnabled = false;  // 调试模式状态标志
  public static final String  applicationId = "com.dalmelor.imframework";  // 应用标识符
  public static final String  buildType     = "release";  // 构建类型
  public static final int     versionCode   = 1;  // 版本代码
  public static final String  versionName   = "1.0";  // 版本名称
  /**
   * Changing debugEnabled changes this flag too.
   */
  public static final boolean loggingEnabled  = debugEnabled;  // 日志标志
}
