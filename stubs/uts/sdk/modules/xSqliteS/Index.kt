// Stand-in for the outside uni-app x plugin x-sqlite-s (uts.sdk.modules.xSqliteS, not in the repo): one
// SQLite database of the app on Android's SQLite, with the calls DBManager makes. Values are bound as
// parameters; rows come back as maps of column to value.
package uts.sdk.modules.xSqliteS

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsNumber

/** dbPath: the database file (null: the app's database folder); debug: log each statement. */
open class SQLiteConfig(var dbPath: String? = null, var debug: Boolean = false)

open class SQLiteQueryResult(val maps: UTSArray<Map<String, Any?>>?)

open class xSqlite(private val config: SQLiteConfig) {
    private var db: SQLiteDatabase? = null

    private fun open(): SQLiteDatabase = db ?: throw IllegalStateException("createDb has not been called")

    /** Opens the named database, making it when it is not there. */
    fun createDb(name: String) {
        val file = config.dbPath?.let { java.io.File(it) } ?: UTSAndroid.getAppContext()!!.getDatabasePath(name)
        file.parentFile?.mkdirs()
        db = SQLiteDatabase.openOrCreateDatabase(file, null)
    }

    /** Makes the table when it is not there, with the columns given as name to type. */
    fun createTable(table: String, columns: UTSJSONObject) {
        run("CREATE TABLE IF NOT EXISTS " + table + " (" + columns.entries.joinToString(", ") { it.key + " " + it.value } + ")")
    }

    fun run(sql: String, args: List<*>? = null) {
        if (config.debug) android.util.Log.d("xSqlite", sql)
        open().execSQL(sql, (args ?: emptyList<Any?>()).map { bind(it) }.toTypedArray())
    }

    fun query(sql: String, args: List<*>? = null): SQLiteQueryResult {
        if (config.debug) android.util.Log.d("xSqlite", sql)
        open().rawQuery(sql, (args ?: emptyList<Any?>()).map { it?.toString() }.toTypedArray()).use { c ->
            val rows = UTSArray<Map<String, Any?>>()
            while (c.moveToNext()) rows.add(Map<String, Any?>().also { row -> for (i in 0 until c.columnCount) row[c.getColumnName(i)] = value(c, i) })
            return SQLiteQueryResult(rows)
        }
    }

    /** Deletes the rows of the table that the where clause picks; the count deleted. */
    fun delete(table: String, where: String, args: List<*>? = null): Number =
        open().delete(table, where, args?.map { it?.toString() }?.toTypedArray())

    private fun bind(v: Any?): Any? = when (v) {
        is Boolean -> if (v) 1 else 0
        is Int, is Long, is Short, is Byte -> (v as Number).toLong()
        is Number -> v.toDouble()
        else -> v
    }

    private fun value(c: Cursor, i: Int): Any? = when (c.getType(i)) {
        Cursor.FIELD_TYPE_NULL -> null
        Cursor.FIELD_TYPE_INTEGER -> jsNumber(c.getLong(i).toDouble())
        Cursor.FIELD_TYPE_FLOAT -> jsNumber(c.getDouble(i))
        Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
        else -> c.getString(i)
    }
}
