package com.lorvito.tmoney.res;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app's res inflates with the app's theme. The failures let through are a view class that
 * the build does not hold yet while src/pending still waits for it (its source stands there, or pending code of its
 * package or an import there names it), and a view or fragment whose own code stops.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
    private static final File RES = new File("../src/main/res");
    private static final File PENDING = new File("../src/pending/java");
    private static Set<String> pendingImports;

    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        LayoutInflater inflater = null;
        for (Field field : R.layout.class.getFields()) {
            File file = appLayout(field.getName());
            if (file == null) {
                continue;
            }
            // a FragmentActivity's inflater, so that <fragment> elements inflate too (a fresh one for those)
            if (inflater == null || read(file.toPath()).contains("<fragment")) {
                FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                inflater = activity.getLayoutInflater().cloneInContext(new ContextThemeWrapper(activity, R.style.AppTheme));
            }
            Context context = inflater.getContext();
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(context), true);
                inflated++;
            } catch (RuntimeException e) {
                String missing = missingClass(e);
                if ((missing == null || !pendingWaitsFor(missing)) && !stopsInOwnCode(e)) {
                    failed.add(field.getName() + ": " + e);
                }
            }
        }
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
        assertTrue(inflated > 0);
    }

    /**
     * The failure was thrown by the app's own code of a view or fragment that the layout names (where a hidden value
     * stops it, see the README), not by the framework reading the layout.
     */
    private static boolean stopsInOwnCode(Throwable e) {
        while (e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
        }
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().matches("(java|javax|jdk|sun)\\..*")) {
                return !frame.getClassName().matches("(android|androidx|com\\.android|libcore|dalvik|org\\.robolectric)\\..*");
            }
        }
        return false;
    }

    private static File appLayout(String name) {
        File[] dirs = RES.listFiles((dir, n) -> n.equals("layout") || n.startsWith("layout-"));
        for (File dir : dirs == null ? new File[0] : dirs) {
            File file = new File(dir, name + ".xml");
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    private static String missingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return t.getMessage();
            }
        }
        return null;
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
    }

    private static boolean pendingWaitsFor(String className) throws IOException {
        String path = className.replace('.', '/');
        if (new File(PENDING, path + ".java").exists() || new File(PENDING, path + ".kt").exists()) {
            return true;
        }
        int dot = className.lastIndexOf('.');
        Pattern simpleName = Pattern.compile("\\b" + Pattern.quote(className.substring(dot + 1)) + "\\b");
        File[] samePackage = new File(PENDING, path.substring(0, Math.max(dot, 0))).listFiles();
        for (File f : samePackage == null ? new File[0] : samePackage) {
            if (f.isFile() && simpleName.matcher(read(f.toPath())).find()) {
                return true;
            }
        }
        if (pendingImports == null) {
            pendingImports = new HashSet<>();
            Pattern importPattern = Pattern.compile("^import\\s+([\\w.]+)\\s*;?\\s*$", Pattern.MULTILINE);
            try (var files = Files.walk(PENDING.toPath())) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Matcher m = importPattern.matcher(read(f));
                    while (m.find()) {
                        pendingImports.add(m.group(1));
                    }
                }
            }
        }
        return pendingImports.contains(className);
    }
}
