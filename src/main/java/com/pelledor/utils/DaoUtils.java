/*
 * Opens the app's greenDAO SQLite database and exposes its six entity tables (Invoice, NameLog,
 * SearchLog, FunctionLog, SBRecord and SignContacts) through static save, list and delete helpers.
 * initDatabase must run once before any other method. Every DAO getter reads the static session it
 * builds, and most writes call requery() on a cursor it opens, so an earlier call throws
 * NullPointerException. Most writes stamp rows with DateUtils.formatCompactTimestamp, and the list
 * methods sort on that string column. After a write, the matching table cursor is usually re-run
 * so that it reflects the change.
 */
package com.pelledor.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.List;

import me.itangqi.greendao.DaoMaster;
import me.itangqi.greendao.DaoSession;
import me.itangqi.greendao.FunctionLog;
import me.itangqi.greendao.FunctionLogDao;
import me.itangqi.greendao.Invoice;
import me.itangqi.greendao.InvoiceDao;
import me.itangqi.greendao.NameLog;
import me.itangqi.greendao.NameLogDao;
import me.itangqi.greendao.SBRecord;
import me.itangqi.greendao.SBRecordDao;
import me.itangqi.greendao.SearchLog;
import me.itangqi.greendao.SearchLogDao;
import me.itangqi.greendao.SignContacts;
import me.itangqi.greendao.SignContactsDao;

import org.greenrobot.greendao.query.QueryBuilder;

//数据库存储类
public class DaoUtils {

    /**
     * Shared session state, set only by initDatabase. Because these fields are static, one
     * connection and one session serve the whole process.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static SQLiteDatabase database;
    /**
     * One open cursor per table, each over all rows in a fixed order. Writers call requery() on
     * the matching cursor so its contents follow the table.
     */
    private static Cursor invoiceCursor;
    private static Cursor searchLogCursor;
    private static Cursor nameLogCursor;
    private static Cursor functionLogCursor;
    private static Cursor sbRecordCursor;
    private static Cursor signContactsCursor;

    private static String TAG = "DaoUtils";
    //在此初始化database,也就是获得表对象
    public static void initDatabase(Context mContext) {
        // DevOpenHelper creates the tables on first open. In greenDAO it drops and recreates all
        // tables when the schema version changes, so stored rows do not survive such an upgrade.
        String DB_NAME = "invoic-db";
        DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME, null);
        database = openHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
        //初始化数据库表
        String Invoicesql = InvoiceDao.Properties.Date.columnName+ " COLLATE LOCALIZED ASC";
        String Namelogsql = NameLogDao.Properties.Date.columnName+ " COLLATE LOCALIZED ASC";
        String Searchlogsql = SearchLogDao.Properties.Date.columnName+ " COLLATE LOCALIZED ASC";
        // FunctionLog is ordered by its Id column rather than by a date, since saveFunctionLog
        // stores no timestamp.
        String FunctionLogsql = FunctionLogDao.Properties.Id.columnName+ " COLLATE LOCALIZED ASC";
        String SBRecordsql = SBRecordDao.Properties.Date.columnName+ " COLLATE LOCALIZED ASC";
        String SignContactsql = SignContactsDao.Properties.Date.columnName+ " COLLATE LOCALIZED ASC";
        // Each query selects every column of its table with no filter, ordered by the clause built
        // above. COLLATE LOCALIZED is Android's locale-aware text collation. The DAO getters
        // already work here because the session was created just above.
        invoiceCursor = database.query(getInvoiceDao().getTablename(), getInvoiceDao().getAllColumns(), null, null, null, null, Invoicesql);
        nameLogCursor = database.query(getNameLogDao().getTablename(), getNameLogDao().getAllColumns(), null, null, null, null, Namelogsql);
        searchLogCursor = database.query(getSearchLogDao().getTablename(), getSearchLogDao().getAllColumns(), null, null, null, null, Searchlogsql);
        functionLogCursor = database.query(getFunctionLogDao().getTablename(), getFunctionLogDao().getAllColumns(), null, null, null, null, FunctionLogsql);
        sbRecordCursor = database.query(getSBRecordDao().getTablename(), getSBRecordDao().getAllColumns(), null, null, null, null, SBRecordsql);
        signContactsCursor = database.query(getSignContactsDao().getTablename(), getSignContactsDao().getAllColumns(), null, null, null, null, SignContactsql);

    }

    //获得数据表对象 发票
    public static InvoiceDao getInvoiceDao() {
        // Each getter returns the session's DAO for one table. daoSession is null until
        // initDatabase runs, so calling a getter earlier throws NullPointerException.
        return daoSession.getInvoiceDao();
    }
    //返回搜索日志的信息
    public static SearchLogDao getSearchLogDao() {
        return daoSession.getSearchLogDao();
    }
    //返回签名人的信息
    public static NameLogDao getNameLogDao() {
        return daoSession.getNameLogDao();
    }
    //返回功能的信息
    public static FunctionLogDao getFunctionLogDao() {
        return daoSession.getFunctionLogDao();
    }
    //返回轨迹记录
    public static SBRecordDao getSBRecordDao() {
        return daoSession.getSBRecordDao();
    }
    //返回签署联系人信息
    public static SignContactsDao getSignContactsDao() {
        return daoSession.getSignContactsDao();
    }



    /**
     * 保存签署人信息
     */

    public static void saveNameLog(String SealMan) {
        // Looks up the row by exact name. greenDAO's unique() returns null when no row matches and
        // throws when more than one does, so names are expected to be distinct.
        NameLog nameLog = new NameLog(null, SealMan, DateUtils.formatCompactTimestamp(new Date()));
        NameLog oldLog = getNameLogDao().queryBuilder()
                .where(NameLogDao.Properties.Name.eq(SealMan))
                .build()
                .unique();
        if (oldLog != null) {
            // Reusing the old key turns save() into an update instead of an insert, so one name
            // keeps one row and only its timestamp moves forward. A new name keeps a null id and
            // gets an autoincrement key.
            nameLog.setId(oldLog.getId());
        }
        getNameLogDao().save(nameLog);
    }

    /**
     * 保存签署人联系信息
     */

    public static void saveSignContact(String name,String phone,int gender,String rank,String group){
        SignContacts signContacts = new SignContacts(null, gender, name, phone, rank, group,
                DateUtils.formatCompactTimestamp(new Date()));


        // insert always adds a row, so the same contact saved twice gives two rows with different
        // keys.
        getSignContactsDao().insert(signContacts);
        signContactsCursor.requery();

    }

    /**
     * 清空联系人
     */
    public static void clearSignContacts(){
        getSignContactsDao().deleteAll();
        signContactsCursor.requery();

    }

    /**
     * 删除特定联系人
     */
    public static void deleteSignContact(long id){
        // Deleting a key that does not exist removes nothing.
        getSignContactsDao().deleteByKey(id);
        signContactsCursor.requery();
    }



    /**
     * 保存通知记录
     */

    public static void saveSBRecord(String content) {
        // The yyyyMMddHHmmss stamp is fixed-width, so sorting these strings gives time order.
        // listSBRecords relies on this.
        SBRecord sbRecord = new SBRecord(null, content, DateUtils.formatCompactTimestamp(new Date()));

        getSBRecordDao().insert(sbRecord);
        sbRecordCursor.requery();
    }

    /**
     * 功能日志记录
     */
    public static void saveFunctionLog(String type,String value,int state) {
        // No timestamp is stored here, so row order comes only from the autoincrement key.
        FunctionLog functionLog = new FunctionLog(null, type, value, state);

        getFunctionLogDao().insert(functionLog);
        functionLogCursor.requery();
    }


    /**
     * 保存搜索历史记录
     */

    public static void saveSearchLog(String keywords, String name,String value,int state) {
        // Always inserts a new row. updateSearchLogDate is the separate path for refreshing an
        // existing entry.
        SearchLog searchLog = new SearchLog(null, keywords, name, value, state,
                DateUtils.formatCompactTimestamp(new Date()));

        getSearchLogDao().insert(searchLog);
        searchLogCursor.requery();//强制重新执行Cursor的查询。
    }

    /**
     * 更新搜索历史记录日期
     */
    public static void updateSearchLogDate(String keywords) {
        // Matches the Name column against the keywords argument. With no match nothing happens;
        // more than one match makes unique() throw.
        SearchLog oldLog = getSearchLogDao().queryBuilder()
                .where(SearchLogDao.Properties.Name.eq(keywords))
                .build()
                .unique();
        if (oldLog != null) {
            oldLog.setDate(DateUtils.formatCompactTimestamp(new Date()));
            // update writes every column of the loaded entity back, keyed by its id.
            getSearchLogDao().update(oldLog);
        }
    }

    /**
     * 保存发票信息
     */

    public static void saveInvoice(String invoiceCode, String invoiceNumber, String invoiceType, String invoiceTitle,
                                    String invoiceSum, String buyerName, String buyerID, String sellerName, String sellerID,
                                    String taxSum, String note,String accountant, String drawer,String filename,String realname,String rnspw,String dn) {
        // The constructor's argument order differs from this method's parameter order, so each
        // value must go to its matching position; a swap stores a field in the wrong column
        // without any error.
        Invoice invoice = new Invoice(null, buyerName, buyerID, sellerName, sellerID, taxSum, note, accountant, drawer,
                invoiceCode, invoiceNumber, invoiceType, invoiceTitle, invoiceSum, filename, realname, rnspw, dn,
                DateUtils.formatCompactTimestamp(new Date()));

        getInvoiceDao().insert(invoice);
        invoiceCursor.requery();
    }


    /**
     * Oldest first by the timestamp string.
     */
    public static List<NameLog> listNameLogs() {
        List<NameLog> nameLogList = getNameLogDao().queryBuilder()
                .orderAsc(NameLogDao.Properties.Date)
                .build()
                .list();
        // These static flags make greenDAO log the SQL and bound values of queries run afterwards,
        // process-wide. The query above has already been built and run.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return nameLogList;
    }

    /**
     * 返回签署联系人情况
     */
    public static List<SignContacts> listSignContacts(){
        // Newest first by timestamp.
        List<SignContacts> signContacts = getSignContactsDao().queryBuilder()
                .orderDesc(SignContactsDao.Properties.Date)
                .build()
                .list();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return signContacts;
    }


    /**
     * 返回轨迹回溯记录
     */
    public static List<SBRecord> listSBRecords(){
        List<SBRecord> sbRecords= getSBRecordDao().queryBuilder()
                .orderDesc(SBRecordDao.Properties.Date)
                .build()
                .list();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return sbRecords;
    }


    /**
     * Filtered by exact equality on Name and ordered oldest first, the reverse of listSBRecords.
     */
    public static List<SBRecord> listSBRecordsByName(String name){
        List<SBRecord> sbRecords= getSBRecordDao().queryBuilder()
                .orderAsc(SBRecordDao.Properties.Date)
                .where(SBRecordDao.Properties.Name.eq(name))
                .build()
                .list();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return sbRecords;
    }

    /**
     * 返回功能信息
     */
    public static List<FunctionLog> listFunctionLogs(){
        // Insertion order, via ascending Id.
        List<FunctionLog> functionLogs = getFunctionLogDao().queryBuilder()
                .orderAsc(FunctionLogDao.Properties.Id)
                .build()
                .list();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return functionLogs;
    }

    public static List<FunctionLog> listFunctionLogsByName(String name){
        // LIKE with %name% matches any Name containing the argument. A % or _ inside the argument
        // acts as a wildcard, and an empty argument matches every non-null Name.
        List<FunctionLog> functionLogs = getFunctionLogDao().queryBuilder()
                .where(FunctionLogDao.Properties.Name.like("%"+name+"%"))
                .build()
                .list();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return functionLogs;
    }


    /**
     * 返回最近搜索历史
     */
    public static List<SearchLog> listRecentSearchLogs() {
        //返回list集合
        List<SearchLog> searchLogList = getSearchLogDao().queryBuilder()
                .orderDesc(SearchLogDao.Properties.Date)
                .limit(15)
                .build()
                .list();
        //将a,b设置为true
        QueryBuilder.LOG_SQL = true;
        // The list above holds at most 15 rows, newest first by timestamp. Older entries stay in
        // the table and are removed only by clearSearchLogs.
        QueryBuilder.LOG_VALUES = true;
        return searchLogList;
    }

    /**
     * 返回发票信息
     */
    public static List<Invoice> listInvoicesByUser(String user) {
        // Filters on exact equality of the User column and returns oldest first.
        List<Invoice> invoiceList = getInvoiceDao().queryBuilder()
                .where(InvoiceDao.Properties.User.eq(user))
                .orderAsc(InvoiceDao.Properties.Date)
                .build()
                .list();
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        return invoiceList;
    }

    /**
     * 删除指定日期下第 id 条发票
     */

    public static void deleteInvoice(String date,int id) {
        // Date is compared by exact string equality, so the argument must be a full 14-digit
        // yyyyMMddHHmmss stamp. The query has no ORDER BY, so positions follow the order in which
        // SQLite returns the rows.
        List<Invoice> invoiceList=getInvoiceDao().queryBuilder()
                .where(InvoiceDao.Properties.Date.eq(date))
                .build()
                .list();

        // id is a zero-based position in that list, not a primary key. With three invoices stamped
        // in the same second, id 2 deletes the third; id 3, a negative id or an empty list throws
        // IndexOutOfBoundsException.
        getInvoiceDao().deleteByKey(invoiceList.get(id).getId());
        invoiceCursor.requery();
    }

    /**
     * 删除特定签署人记录
     */

    public static void deleteNameLog(Long id) {
        // Takes the primary key directly, unlike deleteInvoice, then re-runs nameLogCursor.
        getNameLogDao().deleteByKey(id);
        nameLogCursor.requery();
    }

    /**
     * 清除搜索日志
     */
    public static void clearSearchLogs() {
        // Removes every row, which leaves the recent-search list empty.
        getSearchLogDao().deleteAll();
        searchLogCursor.requery();
    }

    /**
     * 删除指定日期的发票数据
     */

    public static void deleteInvoicesByDate(String date) {
        List<Invoice> invoiceList = getInvoiceDao().queryBuilder()
                .where(InvoiceDao.Properties.Date.eq(date))
                .build()
                .list();
        // deleteInTx removes all matched rows in a single transaction. An empty match deletes
        // nothing.
        getInvoiceDao().deleteInTx(invoiceList);
        invoiceCursor.requery();
    }


}
