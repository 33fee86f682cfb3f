import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step of the android-libs modules: Maven puts no AAR on a class path, so this unpacks each resolved AAR
 * (listed in a class-path file) into a plain class folder, and keeps its res/, R.txt and manifest, rewritten to
 * the syntax that Debian's aapt 1 reads, for the app's resource link.
 *
 * Usage: java UnpackAars.java <aars.txt> <classes-dir> <res-dir>
 */
public class UnpackAars {
    /** AARs whose res clash with AndroidX's in aapt 1; their R classes come from AndroidX's same-named resources. */
    static final List<String> RES_NOT_LINKED = List.of("support-compat-28.", "coordinatorlayout-28.");

    public static void main(String[] args) throws Exception {
        String list = Files.exists(Path.of(args[0])) ? Files.readString(Path.of(args[0])).trim() : "";
        Path classes = Path.of(args[1]), resOut = Path.of(args[2]);
        Path stamp = resOut.resolve("aars.stamp");
        if (Files.exists(stamp) && Files.readString(stamp).equals(list) && Files.isDirectory(classes)) {
            return;
        }
        deleteTree(resOut);
        Files.createDirectories(resOut);
        Files.createDirectories(classes);
        List<String> aars = new ArrayList<>();
        for (String p : list.split(File.pathSeparator)) if (!p.isBlank()) aars.add(p);
        // androidx.core first, so that its AIDL classes win over support-compat's
        aars.sort(Comparator.comparing(p -> Path.of(p).getFileName().toString().startsWith("core-1") ? 0 : 1));
        Map<String, String> owner = new HashMap<>();
        StringBuilder index = new StringBuilder();
        for (int i = 0; i < aars.size(); i++) {
            String aar = aars.get(i);
            String file = Path.of(aar).getFileName().toString();
            String name = file.substring(0, file.length() - 4);
            boolean linked = RES_NOT_LINKED.stream().noneMatch(name::startsWith);
            Path dir = resOut.resolve(String.format("%02d-%s", i, name));
            Files.createDirectories(dir);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes, owner, name);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Files.writeString(dir.resolve(n), m);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        Files.write(dir.resolve(n), zip.getInputStream(e).readAllBytes());
                    } else if (n.startsWith("res/") && linked) {
                        copyRes(n, zip.getInputStream(e).readAllBytes(), dir);
                    }
                }
            }
            index.append(dir.getFileName()).append('\t').append(pkg == null ? "" : pkg).append('\t')
                 .append(linked && Files.isDirectory(dir.resolve("res")) ? "res" : "-").append('\n');
        }
        Files.writeString(resOut.resolve("index.txt"), index.toString());
        Files.writeString(stamp, list);
    }

    static void unpackJar(InputStream in, Path classes, Map<String, String> owner, String aar) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            byte[] data = jar.readAllBytes();
            if (n.endsWith(".class")) {
                String first = owner.putIfAbsent(n, aar);
                if (first != null) {
                    // androidx.core and support-compat 28 both hold 13 classes (AIDL and others): androidx.core's stay
                    if (first.startsWith("core-1.") && aar.startsWith("support-compat-28.")) continue;
                    throw new IllegalStateException(n + " is in both " + first + " and " + aar);
                }
            }
            Path out = classes.resolve(n);
            if (Files.exists(out) && !n.endsWith(".class")) continue;
            Files.createDirectories(out.getParent());
            Files.write(out, data);
        }
    }

    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)(-|$)");

    static void copyRes(String entry, byte[] data, Path dir) throws IOException {
        String folder = entry.split("/")[1];
        Matcher v = VERSIONED.matcher(folder);
        while (v.find()) if (Integer.parseInt(v.group(1)) > 29) return;
        Path out = dir.resolve(entry);
        Files.createDirectories(out.getParent());
        if (entry.endsWith(".xml")) {
            String xml = new String(data, StandardCharsets.UTF_8);
            xml = folder.startsWith("values") ? rewriteValues(xml) : rewriteFile(xml);
            data = xml.getBytes(StandardCharsets.UTF_8);
        }
        Files.write(out, data);
    }

    /** aapt2-only syntax in a values file, written as aapt 1 reads it. */
    static String rewriteValues(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // fraction dimens
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        // macros: expand their references, drop their definitions
        Map<String, String> macros = new HashMap<>();
        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
        while (mm.find()) macros.put(mm.group(1), mm.group(2));
        for (Map.Entry<String, String> m : macros.entrySet()) xml = xml.replace("@macro/" + m.getKey(), m.getValue());
        xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // styles: items for attrs that API 29 lacks
        xml = xml.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
        // styleables: android:lStar becomes a local attr of the same R field name; repeats and android: formats go
        Matcher sm = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
        StringBuilder out = new StringBuilder();
        while (sm.find()) {
            String body = sm.group(2);
            body = body.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            Matcher fm = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(body);
            StringBuilder f = new StringBuilder();
            while (fm.find()) fm.appendReplacement(f, Matcher.quoteReplacement(fm.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            body = fm.appendTail(f).toString();
            Set<String> seen = new HashSet<>();
            Matcher am = Pattern.compile("\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b = new StringBuilder();
            while (am.find()) am.appendReplacement(b, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
            am.appendTail(b);
            sm.appendReplacement(out, Matcher.quoteReplacement(sm.group(1) + b + sm.group(3)));
        }
        sm.appendTail(out);
        return out.toString();
    }

    /** Layouts, drawables, colours: ids referred to before they are made, and attrs that API 29 lacks. */
    static String rewriteFile(String xml) {
        xml = xml.replace("\"@id/", "\"@+id/");
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        return xml;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }
}
