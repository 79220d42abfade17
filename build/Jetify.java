import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step (build/prepare.sh): what Jetifier does in an Android build for libraries compiled against the old
 * support library. arouter-api 1.5.2 (ActivityCompat, ActivityOptionsCompat, Fragment) and SmartRefreshLayout
 * 2.1.0 (NestedScrolling*, ViewPager, RecyclerView, CoordinatorLayout ...) refer to android.support classes; this
 * rewrites those names in the class files' constant pools to their AndroidX names, leaving the rest of each class file
 * as it is. Usage: java build/Jetify.java <folder of class files>...
 */
public class Jetify {
  // support library name -> AndroidX name (Jetifier's mapping), for the names these libraries use
  private static final String[][] MAP = {
      {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
      {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
      {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
      {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
      {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
      {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
      {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
      {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
      {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
      {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
      {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
      {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
      {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
      {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
      {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
      {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
      {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
      {"android/support/annotation/", "androidx/annotation/"},
  };

  private static final Pattern NAMES;

  static {
    StringBuilder p = new StringBuilder();
    for (String[] m : MAP) {
      p.append(p.length() == 0 ? "" : "|").append(Pattern.quote(m[0]));
    }
    // a class name ends where no further name character follows ('$' starts a nested class)
    NAMES = Pattern.compile("(?:" + p + ")(?![A-Za-z0-9_])|android/support/annotation/");
  }

  static String map(String s) {
    if (!s.contains("android/support/")) {
      return s;
    }
    Matcher m = NAMES.matcher(s);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String found = m.group();
      String r = found;
      for (String[] e : MAP) {
        if (found.equals(e[0])) {
          r = e[1];
          break;
        }
      }
      m.appendReplacement(out, Matcher.quoteReplacement(r));
    }
    m.appendTail(out);
    return out.toString();
  }

  static byte[] rewrite(byte[] in) throws IOException {
    DataInputStream data = new DataInputStream(new java.io.ByteArrayInputStream(in));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 64);
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(data.readInt()); // magic
    out.writeShort(data.readUnsignedShort()); // minor
    out.writeShort(data.readUnsignedShort()); // major
    int count = data.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = data.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          String s = data.readUTF();
          String t = map(s);
          changed |= !t.equals(s);
          out.writeUTF(t);
          break;
        }
        case 7: case 8: case 16: case 19: case 20:
          out.writeShort(data.readUnsignedShort());
          break;
        case 15:
          out.writeByte(data.readUnsignedByte());
          out.writeShort(data.readUnsignedShort());
          break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
          out.writeInt(data.readInt());
          break;
        case 5: case 6:
          out.writeLong(data.readLong());
          i++;
          break;
        default:
          throw new IOException("unknown constant pool tag " + tag);
      }
    }
    if (!changed) {
      return null;
    }
    data.transferTo(out);
    out.flush();
    return bytes.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    for (String arg : args) {
      jetify(Paths.get(arg));
    }
  }

  static void jetify(Path root) throws IOException {
    if (!Files.isDirectory(root)) {
      return;
    }
    List<Path> classes;
    try (Stream<Path> s = Files.walk(root)) {
      classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    int n = 0;
    for (Path p : classes) {
      byte[] b;
      try (InputStream in = Files.newInputStream(p)) {
        b = rewrite(in.readAllBytes());
      }
      if (b != null) {
        Files.write(p, b);
        n++;
      }
    }
    System.out.println("jetified " + n + " class file(s) under " + root);
  }
}
