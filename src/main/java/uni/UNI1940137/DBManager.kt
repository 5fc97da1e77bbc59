/*
 * Keeps locally recorded health samples in a SQLite table through the x-sqlite-s plugin, behind
 * one lazily created DBManager. initDB must run before the other calls, since it creates the
 * database and the health_records_v3 table that every query and insert uses. Rows enter through
 * insertHealthData, are read back unuploaded or by PSN and time range, and are deleted by id with
 * removeUploadedData or all at once with clearAllData. Both read methods return plain objects on
 * Android and raw row maps elsewhere.
 */
package uni.UNI1940137

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.xSqliteS.SQLiteConfig
import uts.sdk.modules.xSqliteS.xSqlite

class DBManager private constructor() {
    // 单例实例
    companion object {
        /**
         * Created on the first getInstance call; later calls return the same object.
         */
        private var instance: DBManager? = null
        fun getInstance(): DBManager {
            if (instance == null) {
                instance = DBManager()
            }
            return instance!!
        }
    }

    lateinit var db: xSqlite

    init {
        // Only the connection object is made here; no database or table exists until initDB.
        this.db = xSqlite(SQLiteConfig(null, false))
    }

    /**
     * 初始化数据库并创建表
     * 使用 x-sqlite-s 插件
     */
    fun initDB() {
        // 创建数据库
        db.createDb("shunDongHealth")

        // 创建表结构
        db.createTable("health_records_v3", _uO(
            "id" to "INTEGER PRIMARY KEY AUTOINCREMENT",
            "psn" to "TEXT",
            "step" to "INTEGER",
            "speed" to "INTEGER",
            "activityId" to "TEXT",
            "latitude" to "REAL",
            "longitude" to "REAL",
            "stepLength" to "REAL",
            "gaitCycleTime" to "REAL",
            "createAt" to "TEXT",
            "is_uploaded" to "INTEGER DEFAULT 0"
        ))

        console.log("Health Database v3 Initialized from x-sqlite-s")
    }

    /**
     * 插入一行数据
     */
    fun insertHealthData(data: UTSJSONObject) {
        // Missing or null fields fall back to empty text or 0, so every insert binds all ten
        // columns.
        val psn = data.get("psn") as String? ?: ""
        val step = data.get("step") as Number? ?: 0
        val speed = data.get("speed") as Number? ?: 0
        val activityId = data.get("activityId") as String? ?: ""
        val latitude = data.get("latitude") as Number? ?: 0
        val longitude = data.get("longitude") as Number? ?: 0
        val stepLength = data.get("stepLength") as Number? ?: 0
        val gaitCycleTime = data.get("gaitCycleTime") as Number? ?: 0
        val createAt = data.get("createAt") as String? ?: ""
        val isUploaded = data.get("is_uploaded") as Number? ?: 0

        // Values are bound as ? parameters; failures are only logged, so the caller gets no signal
        // that the row was not stored.
        try {
            db.run("INSERT INTO health_records_v3 (psn, step, speed, activityId, latitude, longitude, stepLength, gaitCycleTime, createAt, is_uploaded) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                _uA(psn, step, speed, activityId, latitude, longitude, stepLength, gaitCycleTime, createAt, isUploaded)
            )
        } catch (e: Throwable) {
            console.error("SQLite insertHealthData 发生错误:", e)
        }
    }

    /**
     * 查询所有未上传的数据
     */
    fun getUnuploadedData(): UTSArray<Any?> {
        // Ascending id keeps rows in insertion order.
        val result = db.query("SELECT * FROM health_records_v3 WHERE is_uploaded = 0 ORDER BY id ASC")
        val maps = result.maps ?: UTSArray<Map<String, Any?>>()

        val list = UTSArray<Any?>()
        val sysInfo = getSystemInfoSync()
        var i: Number = 0
        while (i < maps.length) {
            val m = maps[i]
            // Map.forEach passes the value before the key, which is why the lambda reads (v, k).
            if (sysInfo.osName == "android") {
                // 在 Android 上，将 Map 转换为 UTSJSONObject
                val obj = _uO()
                (m as Map<String, Any?>).forEach { v, k ->
                    obj[k] = v
                }
                list.push(obj)
            } else {
                // 其他平台直接推入原始结构
                list.push(m)
            }
            i++
        }
        return list
    }

    /**
     * Removes data that has been successfully uploaded.
     */
    fun removeUploadedData(ids: UTSArray<Number>) {
        // An empty list returns early, since it would produce the invalid condition id IN ().
        if (numberEquals(ids.length, 0)) return
        // The ids are joined into the SQL text itself, e.g. [3, 7] gives id IN (3,7).
        val idList = ids.join(",")
        db.delete("health_records_v3", "id IN (" + idList + ")")
    }

    /**
     * 根据时间和 PSN 查询期间内的数据
     */
    fun getHealthDataByTimeAndPsn(psn: String, startTimeStr: String, endTimeStr: String): UTSArray<Any?> {
        // createAt is TEXT, so the bounds compare as strings and include both ends; they order by
        // time only when all values share one sortable format.
        val result = db.query("SELECT * FROM health_records_v3 WHERE psn = ? AND createAt >= ? AND createAt <= ? ORDER BY id ASC",
            _uA(psn, startTimeStr, endTimeStr))
        val maps = result.maps ?: UTSArray<Map<String, Any?>>()

        val list = UTSArray<Any?>()
        val sysInfo = getSystemInfoSync()
        var i: Number = 0
        while (i < maps.length) {
            val m = maps[i]
            // Same Android conversion as in getUnuploadedData.
            if (sysInfo.osName == "android") {
                val obj = _uO()
                (m as Map<String, Any?>).forEach { v, k ->
                    obj[k] = v
                }
                list.push(obj)
            } else {
                list.push(m)
            }
            i++
        }
        return list
    }

    /**
     * 清除所有数据
     */
    fun clearAllData() {
        try {
            // Deletes every row but keeps the table, so initDB need not run again.
            db.run("DELETE FROM health_records_v3")
            console.log("SQLite v3 全部数据已清除")
        } catch (e: Throwable) {
            console.error("SQLite clearAllData 发生错误:", e)
        }
    }
}
