/*
 * Adds, checks and removes events in the device calendar through the Android CalendarContract
 * content provider, keyed by a string id chosen by the caller. addEvent inserts an event into the
 * calendar picked by findOwnerCalendarId and stores the mapping from the caller's id to the event
 * id in SharedPreferencesManager. hasEvent and removeEvent look that mapping up before touching
 * the provider. removeEvent drops the stored mapping only after the provider reports at least one
 * deleted row. hasEvent checks the provider rather than trusting the stored map alone.
 */
package com.torrenor.gratus.core;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.torrenor.gratus.core.calendar.Calendar;
import com.torrenor.gratus.core.calendar.CalendarProvider;
import com.torrenor.gratus.core.calendar.core.Data;
import com.orhanobut.logger.Logger;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CalendarManager {

    private final Application application;
    private final SharedPreferencesManager sharedPreferencesManager;

    @Inject
    public CalendarManager(Application application, SharedPreferencesManager sharedPreferencesManager) {
        this.application = application;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Returns the id of the first calendar whose owner account equals its account name. It falls
     * back to 1 when the calendar data or its list is null, or when no calendar matches. For
     * example, with calendars (id 3, owner a, account b) and (id 5, owner a, account a), it
     * returns 5.
     */
    private long findOwnerCalendarId(){
        Data<Calendar> calData = new CalendarProvider(application).getCalendars();
        if(calData == null){
            return 1;
        }
        List<Calendar> calList = calData.getList();
        if(calList == null){
            return 1;
        }
        for (Calendar calendar : calList) {
            if(calendar.ownerAccount != null &&  calendar.ownerAccount.equals(calendar.accountName) ){
                return calendar.id;
            }
        }
        return 1;
    }

    public long addEvent(String id, String title, String location, Date startTime, Date endTime, TimeZone timeZone) {
        ContentResolver cr = application.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        if(location != null){
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
        }
        // startTime must be non-null. Without an endTime, DTEND is set equal to DTSTART, which
        // gives a zero-length event.
        values.put(CalendarContract.Events.DTSTART, startTime.getTime());
        if(endTime != null){
            values.put(CalendarContract.Events.DTEND, endTime.getTime());
        }
        else {
            values.put(CalendarContract.Events.DTEND, startTime.getTime());
        }
        // timeZone must be non-null, and its ID string, not an offset, is what gets stored.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        values.put(CalendarContract.Events.CALENDAR_ID, findOwnerCalendarId());
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        try {
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            if(uri != null){
                // The returned URI ends in the new row id, which is parsed here as the event id.
                // Only a non-negative id is recorded against the caller's id, but the parsed value
                // is returned either way.
                long eventId = Long.parseLong(uri.getLastPathSegment());
                if(eventId >= 0){
                    sharedPreferencesManager.addCalendarEvent(id, eventId);
                }
                return eventId;
            }
        } catch (SecurityException e){
            Logger.d(e.getMessage());
        }
        return -1;
    }

    public boolean hasEvent(String id){
        // An id that was never recorded, or was recorded as negative, counts as absent, and the
        // provider is not queried.
        Long eventId = sharedPreferencesManager.getCalendarEvent().get(id);
        if(eventId == null || eventId < 0){
            return false;
        }
        ContentResolver cr = application.getContentResolver();
        try {
            // Queries by row id and only counts the rows. An event deleted outside the app
            // therefore yields false even though its stored mapping remains.
            Cursor result = cr.query(CalendarContract.Events.CONTENT_URI,
                    new String[]{"_id"}, " _id = ? ", new String[]{eventId + ""}, null);
            if (result != null) {
                int count = result.getCount();
                result.close();
                return count > 0;
            }
        } catch (SecurityException e){
            e.printStackTrace();
        }
        return false;
    }

    public int removeEvent(String id){
        int uriAffect = 0;
        Long eventId = sharedPreferencesManager.getCalendarEvent().get(id);
        // With no usable stored id, uriAffect stays 0 and nothing is deleted. This delete is not
        // inside a try, so a SecurityException reaches the caller.
        if(eventId != null && eventId >= 0) {
            Uri eventsUri = CalendarContract.Events.CONTENT_URI;
            Uri eventUri = ContentUris.withAppendedId(eventsUri, eventId);
            ContentResolver cr = application.getContentResolver();
            uriAffect = cr.delete(eventUri, null, null);
        }
        // The stored mapping is kept when the delete removed no rows, for example when the event
        // was already gone from the calendar.
        if(uriAffect > 0){
            sharedPreferencesManager.removeCalendarEvent(id);
        }
        return uriAffect;
    }
}
