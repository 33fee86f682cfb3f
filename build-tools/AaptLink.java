import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Build step of the app module: links src/main/res with the libraries' res through Debian's aapt 1, which writes
 * the app's R (manifest package and extra packages) and the resource package that Robolectric loads; then writes,
 * per library package, an R with only the symbols of that library's R.txt and the ids of the link; last, the
 * test_config.properties through which Robolectric finds the manifest and the resources.
 *
 * Usage: java AaptLink.java <manifest> <res> <assets> <aar-res> <gen> <resources.ap_> <r-txt-dir> <test-config-dir> <extra-packages>
 */
public class AaptLink {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] a) throws Exception {
        Path manifest = Path.of(a[0]).toAbsolutePath().normalize(), res = Path.of(a[1]), assets = Path.of(a[2]), aarRes = Path.of(a[3]);
        Path gen = Path.of(a[4]), ap = Path.of(a[5]).toAbsolutePath().normalize(), rTxtDir = Path.of(a[6]), testConfig = Path.of(a[7]);
        String extraPackages = a[8];
        String manifestPackage = match("package=\"([^\"]+)\"", Files.readString(manifest));

        List<String[]> libs = new ArrayList<>();
        Path index = aarRes.resolve("index.txt");
        if (Files.exists(index)) {
            for (String line : Files.readAllLines(index)) {
                if (!line.isBlank()) libs.add(line.split("\t", -1));
            }
        }
        Path stampFile = rTxtDir.resolve("aapt.stamp");
        String stamp = stamp(manifest, res, assets, index);
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(ap)
                && Files.isDirectory(gen)) {
            writeTestConfig(testConfig, manifest, ap, manifestPackage);
            return;
        }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(rTxtDir);
        Files.createDirectories(ap.getParent());

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", ap.toString(),
                "--output-text-symbols", rTxtDir.toString()));
        if (!extraPackages.isBlank()) cmd.addAll(List.of("--extra-packages", extraPackages));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (String[] lib : libs) {
            if (lib[2].equals("res")) cmd.addAll(List.of("-S", aarRes.resolve(lib[0]).resolve("res").toString()));
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        Set<String> own = new HashSet<>(List.of(extraPackages.split(":")));
        own.add(manifestPackage);
        // The app's own classes carry the hidden-string call form decodeString(String), R among them: the generated R
        // gets it too, handing the call to the stand-in (see unnamed.StringDecoder).
        for (String pkg : own) {
            Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(r)) continue;
            String src = Files.readString(r);
            int end = src.lastIndexOf('}');
            Files.writeString(r, src.substring(0, end) + "    public static String decodeString(String s) {\n"
                    + "        return unnamed.StringDecoder.decodeString(s);\n    }\n}\n");
        }

        // the link's ids, by "type name"
        Map<String, String> ids = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxtDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + "\t" + f[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (String[] lib : libs) {
            Path rTxt = aarRes.resolve(lib[0]).resolve("R.txt");
            if (lib[1].isEmpty() || own.contains(lib[1]) || !Files.exists(rTxt)) continue;
            Set<String> symbols = byPackage.computeIfAbsent(lib[1], k -> new TreeSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length == 4 && ids.containsKey(f[1] + " " + f[2])) symbols.add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            writeLibraryR(gen, e.getKey(), e.getValue(), ids);
        }
        writeTestConfig(testConfig, manifest, ap, manifestPackage);
        Files.writeString(stampFile, stamp);
    }

    static void writeLibraryR(Path gen, String pkg, Set<String> symbols, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String s : symbols) {
            String[] tn = s.split(" ");
            String[] kv = ids.get(s).split("\t");
            String value = kv[0].equals("int[]") ? "{ " + kv[1].replaceAll("^\\{\\s*|\\s*\\}$", "") + " }" : kv[1];
            types.computeIfAbsent(tn[0], k -> new StringBuilder())
                 .append("        public static ").append(kv[0]).append(' ').append(tn[1]).append(" = ")
                 .append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Written by the build from the library's R.txt and the app's link. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    static void writeTestConfig(Path dir, Path manifest, Path ap, String pkg) throws IOException {
        Path out = dir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + ap
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    static String stamp(Path... roots) throws IOException {
        StringBuilder s = new StringBuilder();
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (var w = Files.walk(r)) {
                for (Path f : w.filter(Files::isRegularFile).sorted().toList()) {
                    s.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
        }
        return s.toString();
    }

    static String match(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) throw new IllegalStateException("no " + regex);
        return m.group(1);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }
}
