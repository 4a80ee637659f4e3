/*
 * Converts Room column values: string lists to and from JSON text through Gson, Double lists to
 * and from comma-separated text, and Date to and from epoch milliseconds, with null passing
 * through both date converters.
 */
package com.prisaria.sohoapp.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {
        @TypeConverter
        fun fromString(value: String): List<String> {
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @TypeConverter
        fun fromArrayList(list: List<String>): String {
            val gson = Gson()
            return gson.toJson(list)
        }

        @TypeConverter
        fun toDoubleArrayList(value: String): ArrayList<Double> {
            // Blank pieces are dropped, so "" gives an empty list and "1.5,,2.0" gives [1.5, 2.0];
            // any other non-numeric piece throws NumberFormatException.
            return ArrayList(value.split(',')
                .filter { it.isNotBlank() }
                .map { it.toDouble() })
        }


        @TypeConverter
        fun fromDoubleArrayList(list: ArrayList<Double>): String {
            return list.joinToString(separator = ",")
        }

        @TypeConverter
        fun fromTimestamp(value: Long?): Date? {
            return value?.let { Date(it) }
        }

        @TypeConverter
        fun dateToTimestamp(date: Date?): Long? {
            return date?.time
        }
}
