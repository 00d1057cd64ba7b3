package com.solvefen.base.lib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created (BaseActivity adds and removes itself).
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes and forgets every open activity of the class.
     */
    public void removeActivity(Class<?> cls) {
        // Iterates over a copy because matches are removed from the list inside the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Only the exact class matches; subclasses are kept.
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * The most recently created activity still open, or null.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finish(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public void finishAll() {
        // Iterates over a copy; the list is cleared after every activity is finished.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Every activity of exactly cls stays open and stays listed.
            if (activity.getClass() != cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
