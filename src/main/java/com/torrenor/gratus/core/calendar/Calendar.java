package com.torrenor.gratus.core.calendar;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.torrenor.gratus.core.calendar.core.Entity;
import com.torrenor.gratus.core.calendar.core.FieldMapping;
import com.torrenor.gratus.core.calendar.core.IgnoreMapping;

/**
 * @see android.provider.CalendarContract.Calendars
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Calendar extends Entity {
    /**
     * Get the content URI for calendars table.
     */
    @IgnoreMapping public static Uri uri = CalendarContract.Calendars.CONTENT_URI;

    /**
     * ID of the calendar.
     */
    @FieldMapping(columnName = "_id", physicalType = FieldMapping.PhysicalType.Long) public long id;

    /**
     * The account that was used to sync the entry to the device.
     */
    @FieldMapping(columnName = "account_name", physicalType = FieldMapping.PhysicalType.String) public String accountName;

    /**
     * The owner account for this calendar.
     */
    @FieldMapping(columnName = "ownerAccount", physicalType = FieldMapping.PhysicalType.String) public String ownerAccount;
}
