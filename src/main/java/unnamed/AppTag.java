/*
 * Immutable tag value that validates every field in its constructor. Each rejected field calls
 * ErrorReporter.fail with a message, then throw null, so no instance is built. Package names are
 * kept as an unmodifiable, sorted copy of the input set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;

public final class AppTag {
  /**
   * Requires at least two dot-separated segments, each starting with a letter: "com.example"
   * matches, while "app" and "1a.b" do not.
   */
  public static final Pattern APP_PACKAGE_PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

  public final String uuid;
  public final String name;
  public final int colour;
  public final Set packages;

  public AppTag(String uuid, String name, int colour, Set packages) {
    // Round-tripping through UUID.fromString rejects uppercase forms, and a string that cannot be
    // parsed makes fromString throw IllegalArgumentException.
    if (uuid == null || !UUID.fromString(uuid).toString().equals(uuid)) { ErrorReporter.fail("标签标识需为标准小写 UUID");
                                                                        throw null; }
    if (name == null) { ErrorReporter.fail("请输入标签名称"); throw null; }
    var clean = name.strip();
    // Length is counted in code points after stripping, so a name of 40 emoji passes even though
    // it has 80 chars.
    if (clean.isEmpty() || clean.codePointCount(0, clean.length()) > 40) { ErrorReporter.fail("标签名称需为 1–40 个字符"); throw null; }
    // Control characters and unpaired surrogates are rejected
    for (int i = 0; i < clean.length(); i += Character.charCount(clean.codePointAt(i))) {
      var code = clean.codePointAt(i);
      if (Character.isISOControl(code) || (code >= 0xD800 && code <= 0xDFFF)) { ErrorReporter.fail("标签名称含无效字符"); throw null; }
    }
    // -1 means no colour
    if (colour != -1) ModeValidator.checkColour(colour);
    // An empty set is accepted, and null shares the size-limit message.
    if (packages == null || packages.size() > 500) { ErrorReporter.fail("每个标签最多包含 500 个应用"); throw null; }
    var sortedPackages = new TreeSet();
    for (String item : (Set<String>) packages) {
      // The length limit is checked before the regex, so overlong names never reach the matcher.
      if (item == null || item.length() > 255 || !APP_PACKAGE_PATTERN.matcher(item).matches()) {
        ErrorReporter.fail("标签含无效应用包名");
        throw null;
      }
      sortedPackages.add(item);
    }
    this.uuid = uuid;
    this.name = clean;
    this.colour = colour;
    // Wrapping a new local TreeSet means later changes to the caller's set do not reach this tag.
    this.packages = Collections.unmodifiableSet(sortedPackages);
  }
}
