/*
 * Stores search history in a greenDAO-managed SQLite database through static state. init must run
 * first, because every other method uses the daoSession it creates. Entries are inserted with a
 * null id so the database assigns one, and they are loaded newest first by descending id.
 */
package com.pelledor.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.greendao.DaoMaster;
import me.itangqi.greendao.DaoSession;
import me.itangqi.greendao.SearchCacheBean;
import me.itangqi.greendao.SearchCacheBeanDao;

public class SearchCacheHelper {

    private static SQLiteDatabase database;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public static void init(Context context) {
        // Calling init again opens a new helper and replaces all three shared fields.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "invoic-db", null);
        database = helper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public static void insertSearchCache(String search) {
        SearchCacheBean searchCacheBean = new SearchCacheBean(null, search);
        daoSession.getSearchCacheBeanDao().insert(searchCacheBean);
    }

    public static List<SearchCacheBean> loadSearchCaches() {
        SearchCacheBeanDao searchCacheBeanDao = daoSession.getSearchCacheBeanDao();
        List<SearchCacheBean> result = new ArrayList<SearchCacheBean>();

        result.addAll(searchCacheBeanDao.queryBuilder()
                .orderDesc(SearchCacheBeanDao.Properties.Id)
                .build()
                .list());
        return result;
    }

    public static void deleteSearchCache(long id) {
        // Removes one entry by the id taken from a loaded SearchCacheBean.
        daoSession.getSearchCacheBeanDao().deleteByKey(id);
    }

    public static void clearSearchCaches() {
        daoSession.getSearchCacheBeanDao().deleteAll();
    }
}
