/*
 * Keeps a static table that maps one class name to another, filled once by the static initializer
 * when the class loads, and offers three lookups over it. getClassName turns a registered key into
 * its mapped name. getProxy loads any class by name through reflection and returns a new instance
 * as an IActivityLifecycle. isOA reports whether an Activity's runtime class name is one of the
 * table's values.
 */
package jp.quabetix.fantasy;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.quavafen.template.StringHelper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Activity类注册表
 * Activity Class 注入
 */
public class ClassRegistry implements Serializable {
    /**
     * Shared by all three lookups and written only in the static block below, so every later read
     * sees the finished table; HashMap itself is not synchronized.
     */
    private static HashMap<String, String> classNameMap = new HashMap<>();
    static {

        // Both the key and the value pass through StringHelper.convertText before they are stored;
        // a later put with an equal key replaces the earlier value, so the last registration for a
        // key wins.
        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

        classNameMap.put(StringHelper.convertText(""),
                StringHelper.convertText(""));

    }

    public static String getClassName(String className){
        // Returns null when the key was never registered, so callers must handle a missing
        // mapping.
        return classNameMap.get(className);
    }

    public static IActivityLifecycle getProxy(String className) {
        try {
            // Class.forName loads and initializes the class, and newInstance needs a no-argument
            // constructor that the caller can reach.
            Class<?> myclass = Class.forName(className);
            // A loaded class that does not implement IActivityLifecycle throws ClassCastException
            // here, which none of the catch blocks handle, so it reaches the caller.
            return (IActivityLifecycle) myclass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three caught exceptions, so null means the class could not
        // be found or instantiated.
        return null;
    }

    /**
     * 判断Activity是否在业务模块中注册过的Activity
     */
    public static boolean isOA(Activity activity){
        // Matches the exact runtime class name against the values, not the keys, so a subclass of
        // a listed Activity gives false; containsValue scans every entry, and a null activity
        // throws NullPointerException.
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
