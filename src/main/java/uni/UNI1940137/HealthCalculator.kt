/*
 * Turns step, duration and distance figures into display metrics: per-interval deltas,
 * whole-session totals, and a merge of stored totals with records that have not yet been uploaded.
 * mergeRealtimeData copies the stored totals, adds each record's steps, time and distance, and
 * re-weights step length and gait cycle by step count. It then calls calculateTotals on the merged
 * sums to refresh saved time, eco, average speed and cadence.
 */
package uni.UNI1940137

import io.dcloud.uts.*
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY", "UNUSED_VARIABLE")
open class HealthCalculator {
    companion object {
        fun calculateDeltaMetrics(deltaSteps: Number, deltaSeconds: Number, speedMetersPerMin: Number): UTSJSONObject {
            // Speed is in meters per minute, so 120 seconds at 50 m/min gives 100 meters.
            val distance = (deltaSeconds / 60.0) * speedMetersPerMin;
            // Calories are a flat 0.036 per step, so 1000 steps give 36.
            val calories = deltaSteps * 0.036;
            return _uO("steps" to deltaSteps, "durationSeconds" to deltaSeconds, "distance" to distance, "calories" to calories);
        }
        fun calculateTotals(totalSteps: Number, totalDurationSeconds: Number, totalDistanceMeters: Number): UTSJSONObject {
            val totalMinutes = totalDurationSeconds / 60.0;
            // Distance divided by 60 is read as minutes at 60 meters per minute. For 9000 m over
            // 3600 s, this gives 150 against 60 actual minutes.
            val distanceMinutes = totalDistanceMeters / 60.0;
            // Clamped at zero, so a session slower than 60 m/min saves nothing. In the example
            // above it saves 90 minutes.
            val savedMinutes = Math.max(0, distanceMinutes - totalMinutes);
            val savedHours = Math.floor(savedMinutes / 60);
            // The 90 minutes become 1 hour and 30 remaining minutes, shown as "1h 30m".
            val savedRemMinutes = Math.floor(savedMinutes % 60);
            val savedTimeString = "${savedHours.toString(10)}h ${savedRemMinutes.toString(10)}m";
            // With zero duration, cadence and average speed are 0 and nothing is divided by zero.
            val cadence = if (totalMinutes > 0) {
                totalSteps / totalMinutes;
            } else {
                0;
            }
            val avgSpeed = if (totalMinutes > 0) {
                totalDistanceMeters / totalMinutes;
            } else {
                0;
            }
            // One eco unit per 10 saved minutes, so 90 minutes give 9.
            val eco = savedMinutes / 10.0;
            return _uO("avgSpeed" to avgSpeed, "savedTimeMinutes" to savedMinutes, "savedTimeString" to savedTimeString, "cadence" to cadence, "eco" to eco);
        }
        fun mergeRealtimeData(baseData: TotalStatData, unuploadedRecords: UTSArray<Any>, currentSpeedMode: Number): TotalStatData {
            var totalNewSteps: Number = 0;
            var calculatedNewDuration: Number = 0;
            var calculatedNewDistance: Number = 0;
            // The new object takes every field of baseData, so the updates below change the copy
            // and leave baseData as it was.
            val mergedData = TotalStatData(baseData.id, baseData.createAt, baseData.distance, baseData.duration, baseData.calories, baseData.steps, baseData.type, baseData.eco, baseData.saveTime, baseData.averageSpeed, baseData.cadence, baseData.psn, baseData.gaitCycleTime, baseData.stepLength);
            // With no records, the copy is returned as it is and the derived totals are not
            // recomputed.
            if (numberEquals(unuploadedRecords.length, 0)) {
                return mergedData;
            }
            var batchAvgStepLength: Number = 0;
            var batchAvgGaitCycle: Number = 0;
            var validStepCount: Number = 0;
            run {
                var i: Number = 0;
                while(i < unuploadedRecords.length){
                    // Each element must be a UTSJSONObject, and a missing or null field counts as
                    // 0.
                    val item = unuploadedRecords[i] as UTSJSONObject;
                    val s = item["step"] as Number? ?: 0;
                    val v = (item["speed"] as Number? ?: 0) as Number;
                    val slVal = (item["stepLength"] as Number? ?: 0) as Number;
                    val gcVal = (item["gaitCycleTime"] as Number? ?: 0) as Number;
                    totalNewSteps += s;
                    // each record covers 2 seconds
                    calculatedNewDuration += 2 as Int;
                    // Each 2-second record adds 2/60 minute at its speed, so 60 m/min adds 2
                    // meters.
                    calculatedNewDistance += ((2 as Int) / 60.0) * v;
                    // Records with no steps are left out of the weighted step length and gait
                    // cycle.
                    if (s > 0) {
                        batchAvgStepLength += slVal * s;
                        batchAvgGaitCycle += gcVal * s;
                        validStepCount += s;
                    }
                    i++
                }
            }
            if (validStepCount > 0) {
                val totalRoundSteps = baseData.steps + totalNewSteps;
                if (totalRoundSteps > 0) {
                    // This is a step-weighted mean. Base 1000 steps at 0.7 plus a batch sum of 120
                    // over 200 steps gives 820/1200, about 0.683.
                    mergedData.stepLength = (baseData.stepLength * baseData.steps + batchAvgStepLength) / totalRoundSteps;
                    mergedData.gaitCycleTime = (baseData.gaitCycleTime * baseData.steps + batchAvgGaitCycle) / totalRoundSteps;
                }
            }
            mergedData.steps += totalNewSteps;
            mergedData.duration += calculatedNewDuration;
            mergedData.distance += calculatedNewDistance;
            mergedData.calories += totalNewSteps * 0.036;
            // The derived fields are rebuilt from the merged sums, not from the batch alone.
            val totalMetrics = calculateTotals(mergedData.steps, mergedData.duration, mergedData.distance);
            mergedData.saveTime = totalMetrics["savedTimeMinutes"] as Number? ?: 0;
            mergedData.eco = totalMetrics["eco"] as Number? ?: 0;
            mergedData.averageSpeed = totalMetrics["avgSpeed"] as Number? ?: 0;
            mergedData.cadence = totalMetrics["cadence"] as Number? ?: 0;
            return mergedData;
        }
    }
}
