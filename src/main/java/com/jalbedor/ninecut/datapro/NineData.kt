package com.jalbedor.ninecut.datapro

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One cut: when it was made (the key), a name, up to nine tile paths in order, and the source
 * image's Uri. Unused tiles stay null.
 */
@Entity
data class NineData(
    @PrimaryKey var time: Date,
    var name: String?,
    var path1: String?,
    var path2: String?,
    var path3: String?,
    var path4: String?,
    var path5: String?,
    var path6: String?,
    var path7: String?,
    var path8: String?,
    var path9: String?,
    var path: String?
)
