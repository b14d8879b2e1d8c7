/*
 * Builds a log tag from a class's simple name with an underscore prefix, cutting names longer than
 * 49 characters down to their first 48.
 */
package app.ads;

import dalmevia.photoeditorpro.talsato.Util.MyApplication;

public class LogTags {
  static {
    LogTags.buildLogTag(LogTags.class);
  }
  public static String buildLogTag(final Class clazz) {
    String className = clazz.getSimpleName();
    int length = className.length();
    int applicationValue = MyApplication.l;
    // Example: a 50-character name becomes "_" plus its first 48 characters, 49 in all; a
    // 49-character name is kept whole, giving 50.
    if (length > 49) {
      className = className.substring(0, 48); // truncate long tag
      return "_" + className;
    } else {
            return "_" + className;
    }
  }
}
