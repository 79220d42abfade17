/*
 * Replaces ARouter's lookup of class names in a package while tests run under Robolectric. It
 * collects every class directly inside the package from two places. The first is class-path
 * resources for the package folder, whether file folders or jar entries. The second is every jar
 * that a URLClassLoader in the loader chain lists, which catches jars without a folder entry for
 * the package. A Set merges names that both passes find.
 */
package harness;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Plays the host's part in ARouter's start: on a device ARouter finds its route tables by scanning
 * the APK's dex files (ClassUtils.getFileNameByPackageName); under Robolectric there is no dex, so
 * this lists the classes of the package from the class path instead (folders and jars).
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    // A HashSet, so names found in more than one place appear once and have no defined order.
    Set<String> names = new HashSet<>();
    // For example, package a.b becomes resource path a/b.
    String dir = packageName.replace('.', '/');
    ClassLoader loader = ShadowClassUtils.class.getClassLoader();
    // Returns one URL for each class-path root that has this folder, including jar entries when
    // the jar lists the folder.
    Enumeration<URL> urls = loader.getResources(dir);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        // The path is URL-decoded so escapes such as %20 become the real characters. listFiles
        // returns null when the path is not a readable folder, and that URL is then skipped.
        File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).listFiles();
        if (files == null) {
          continue;
        }
        for (File f : files) {
          // Only files directly in the folder count; subfolders, and so subpackages, are not
          // entered.
          if (f.isFile() && f.getName().endsWith(".class")) {
            // For example, Routes.class in a/b gives a.b.Routes. Inner classes such as X$1.class
            // are included too.
            names.add(packageName + "." + f.getName().substring(0, f.getName().length() - ".class".length()));
          }
        }
      } else if ("jar".equals(url.getProtocol())) {
        try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
          addFromJar(jar, dir, names);
        }
      }
    }
    // jars that hold the package's classes without a folder entry for it
    for (ClassLoader l = loader; l != null; l = l.getParent()) {
      if (l instanceof URLClassLoader) {
        for (URL url : ((URLClassLoader) l).getURLs()) {
          // Only local file URLs ending in .jar are opened; folder roots were already covered by
          // getResources.
          if ("file".equals(url.getProtocol()) && url.getPath().endsWith(".jar")) {
            File f = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
            if (f.isFile()) {
              try (JarFile jar = new JarFile(f)) {
                addFromJar(jar, dir, names);
              }
            }
          }
        }
      }
    }
    return names;
  }

  private static void addFromJar(JarFile jar, String dir, Set<String> names) {
    Enumeration<JarEntry> entries = jar.entries();
    while (entries.hasMoreElements()) {
      String name = entries.nextElement().getName();
      // The entry must start with dir plus a slash and have no further slash after it. For dir
      // a/b, a/b/C.class matches, while a/b/c/D.class and a/bc/E.class do not.
      if (name.startsWith(dir + "/") && name.endsWith(".class") && name.indexOf('/', dir.length() + 1) < 0) {
        // For example, a/b/C.class becomes a.b.C.
        names.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
      }
    }
  }
}
