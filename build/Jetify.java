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
 * Build step (build/prepare.sh): what Jetifier does in an Android build for a library compiled against the old
 * support library. arouter-api 1.5.2 refers to android.support.v4.app.ActivityCompat, ActivityOptionsCompat and
 * Fragment and to android.support.annotation.*; this rewrites those names in the class files' constant pools to their
 * AndroidX names (androidx.core.app.*, androidx.fragment.app.Fragment, androidx.annotation.*), leaving the rest of
 * each class file as it is. Usage: java build/Jetify.java <folder of class files>
 */
public class Jetify {
  private static final Pattern NAMES = Pattern.compile(
      "android([/.])support\\1v4\\1app\\1(ActivityCompat|ActivityOptionsCompat|Fragment)(?![A-Za-z0-9_])"
          + "|android([/.])support\\3annotation\\3");

  static String map(String s) {
    Matcher m = NAMES.matcher(s);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String r;
      if (m.group(2) != null) {
        String sep = m.group(1);
        String pkg = m.group(2).equals("Fragment") ? "androidx/fragment/app/" : "androidx/core/app/";
        r = pkg.replace("/", sep) + m.group(2);
      } else {
        r = "androidx" + m.group(3) + "annotation" + m.group(3);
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
    Path root = Paths.get(args[0]);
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
