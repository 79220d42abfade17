/*
 * Checks that every generated view binding can inflate its layout inside a running Hilt activity.
 * The test reads the Robolectric config that the build writes and locates the compiled source
 * folder beside the resource APK. It turns each *Binding source path under a databinding folder
 * into a class name and loads that class. Each class that implements ViewBinding then goes through
 * its static inflate method. All failures are collected first and reported in one assertion, so a
 * single run lists every broken layout rather than stopping at the first.
 */
package com.dorbetec.infra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.dorbetec.frame.App;
import com.dorbetec.mine.ui.activity.SafeActivity;

import harness.AppHarness;
import harness.ShadowClassUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every ViewBinding class in the build inflates its layout: a layout that lacks a view its binding looks up is a
 * screen that cannot open. The bindings are the *Binding sources the build compiled (its staged source folder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = ShadowClassUtils.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the build writes Robolectric's config with <out>/resources.ap_; the sources it compiled are in <out>/staged-src
        Properties config = new Properties();
        // The properties file is on the test class path, so it is loaded by the class loader. If
        // it is absent, load fails on a null stream before any binding is checked.
        try (InputStream in = BindingInflateTest.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // For example, if android_resource_apk is /x/out/resources.ap_, its parent /x/out resolves
        // to /x/out/staged-src.
        Path staged = Paths.get(config.getProperty("android_resource_apk")).getParent().resolve("staged-src");
        List<String> names = bindingSources(staged);
        // An empty list means the folder was wrong or unbuilt. Failing here keeps the test from
        // passing vacuously.
        assertTrue("no binding sources found under " + staged, !names.isEmpty());

        // Hilt views (@AndroidEntryPoint) inflate only inside a Hilt activity, as in the app
        Activity host = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SafeActivity.class));
        // The inflater comes from the launched activity, so inflated views get the Hilt activity
        // context that their injection needs.
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : names) {
            // Class.forName throws for a name with no compiled class, which fails the whole test
            // rather than being recorded as one failure.
            Class<?> type = Class.forName(name);
            // Generated classes that do not implement ViewBinding are skipped and are not counted
            // in checked.
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            // Counted before inflating, so checked includes both passing and failing bindings and
            // drives the "n of m" message.
            checked++;
            try {
                inflate(type, inflater);
            } catch (Throwable e) {
                // Reflection wraps whatever the binding threw in InvocationTargetException, so the
                // wrapped exception is reported instead of the wrapper.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                Throwable root = cause;
                // The walk follows getCause to the deepest exception and stops at one that names
                // itself as its cause, so it cannot loop on that link.
                while (root.getCause() != null && root.getCause() != root) {
                    root = root.getCause();
                }
                // The root cause is added only when it differs from the reported exception, for
                // example an inflate error whose root is a missing-view NullPointerException.
                failures.add(name + ": " + cause + (root == cause ? "" : "\n    caused by " + root));
            }
        }
        // A run that found sources but no ViewBinding classes among them fails here instead of
        // passing with nothing checked.
        assertTrue("no ViewBinding classes found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings do not inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Tries the three-argument inflate first and falls back to the two-argument form only when the
     * class has no such method. Exceptions from the invoked method propagate to the caller.
     */
    private static void inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Each call gets a new, unattached FrameLayout as parent, so the layout params
            // resolve, and with false as the third argument nothing is attached to it.
            m.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
        } catch (NoSuchMethodException e) {
            // a <merge> layout's binding inflates into the parent it is given
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
        }
    }

    /**
     * Returns fully qualified class names, sorted so the failure report has a stable order.
     * Walking the tree includes files at any depth.
     */
    private static List<String> bindingSources(Path staged) throws IOException {
        try (Stream<Path> files = Files.walk(staged)) {
            // For example, com/a/databinding/MainBinding.java relativizes to that path, passes the
            // pattern, loses its extension and becomes com.a.databinding.MainBinding. The pattern
            // needs at least one folder before databinding and a name of letters and digits before
            // Binding.
            return files.map(p -> staged.relativize(p).toString())
                    .filter(p -> p.matches(".*/databinding/[A-Za-z0-9]+Binding\\.(java|kt)"))
                    .map(p -> p.substring(0, p.lastIndexOf('.')).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }
    }
}
