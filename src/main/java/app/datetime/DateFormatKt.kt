package app.datetime

import java.time.LocalDate

// One distinct value per calendar day: year * 1000 + day of year.
fun LocalDate.dayKey(): Long {
    // 2024-03-01 gives 2024061. dayOfYear is at most 366, so keys never overlap between years.
    return this.year * 1000L + this.dayOfYear
}

fun String.normalizeSpaces(): String {
    return this.map { char -> if (char == ' ' || char == '\u202F') '\u00A0' else char }
        .joinToString("")
}
