// Build step run by the pom (single-file source launch): lays the sources that compile, unpacks
// the fetched AARs onto the class path, makes R with Debian's aapt and writes Robolectric's
// test_config.properties. Arguments: project folder, target folder, framework-res.apk.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
  static Path base, target;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    layOutSources();
    List<Path> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    unpack(target.resolve("aar/main"), target.resolve("classes"), resDirs, packages);
    unpack(target.resolve("aar/test"), target.resolve("test-classes"), null, null);
    dropStale(target.resolve("classes"));
    dropStale(target.resolve("test-classes"));
    runAapt(args[2], resDirs, packages);
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_custom_package=uk.quavovo.android\n");
  }

  /** src/main/java less the files named in out-list.txt, as links under target/src-in. */
  static void layOutSources() throws IOException {
    Set<String> out = new HashSet<>();
    Path list = base.resolve("out-list.txt");
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        int hash = line.indexOf("  #");
        line = (hash >= 0 ? line.substring(0, hash) : line).strip();
        if (!line.isEmpty() && !line.startsWith("#")) out.add(line);
      }
    }
    Path in = target.resolve("src-in");
    deleteTree(in);
    Path src = base.resolve("src/main/java");
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (out.contains(rel)) continue;
        Path link = in.resolve(rel);
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, f);
      }
    }
    Files.createDirectories(in);
  }

  static void unpack(Path aars, Path classes, List<Path> resDirs, List<String> packages) throws IOException {
    if (!Files.isDirectory(aars)) return;
    List<Path> all;
    try (Stream<Path> s = Files.list(aars)) { all = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : all) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path marker = target.resolve("aar/unpacked/" + classes.getFileName() + "/" + name);
      boolean done = Files.exists(marker);
      Path res = target.resolve("aar/res/" + name);
      String pkg = null;
      boolean hasR = false;
      StringBuilder unpacked = new StringBuilder();
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (!done && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
            try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes, unpacked); }
          } else if (n.equals("AndroidManifest.xml")) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
            if (m.find()) pkg = m.group(1);
          } else if (n.equals("R.txt")) {
            hasR = !new String(zip.getInputStream(e).readAllBytes()).isBlank();
          } else if (resDirs != null && !done && n.startsWith("res/") && !e.isDirectory() && keepResDir(n)) {
            Path p = res.resolve(n.substring(4));
            Files.createDirectories(p.getParent());
            byte[] bytes = zip.getInputStream(e).readAllBytes();
            if (n.endsWith(".xml")) bytes = fixXml(new String(bytes, "UTF-8")).getBytes("UTF-8");
            Files.write(p, bytes);
          }
        }
      }
      if (resDirs != null && hasR && pkg != null) {
        packages.add(pkg);
        if (Files.isDirectory(res)) resDirs.add(res);
      }
      Files.createDirectories(marker.getParent());
      if (!done) Files.writeString(marker, unpacked);
    }
  }

  /** aapt knows API 29: leave out folders for newer platform versions. */
  static boolean keepResDir(String n) {
    Matcher m = Pattern.compile("-v(\\d+)(/|-)").matcher(n);
    return !(m.find() && Integer.parseInt(m.group(1)) > 29);
  }

  /** aapt v1 forms: <id name=…/> becomes an item, android:lStar a local attribute. */
  static String fixXml(String xml) {
    xml = xml.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
    xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
    xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    return xml;
  }

  /** Drops what an earlier build compiled, so every build starts from the AARs' classes alone. */
  static void dropStale(Path classes) throws IOException {
    Path markers = target.resolve("aar/unpacked/" + classes.getFileName());
    if (!Files.isDirectory(classes) || !Files.isDirectory(markers)) return;
    Set<String> keep = new HashSet<>();
    try (Stream<Path> s = Files.list(markers)) {
      for (Path m : (Iterable<Path>) s::iterator) keep.addAll(Files.readAllLines(m));
    }
    try (Stream<Path> s = Files.walk(classes)) {
      for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        if (!keep.contains(classes.relativize(p).toString())) Files.delete(p);
      }
    }
  }

  static void unzipJar(InputStream in, Path classes, StringBuilder unpacked) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
      Path p = classes.resolve(n);
      Files.createDirectories(p.getParent());
      Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
      unpacked.append(n).append('\n');
    }
  }

  static void runAapt(String framework, List<Path> resDirs, List<String> packages) throws Exception {
    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
        "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    // Compose resources (composeResources/…) are read from the class path and, for fonts, as assets.
    Path assets = base.resolve("src/main/resources/composeResources");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.getParent().toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }
}
