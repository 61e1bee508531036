package com.torrenor.gratus.core.calendar;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.torrenor.gratus.core.calendar.core.AbstractProvider;
import com.torrenor.gratus.core.calendar.core.Data;

/**
 * Calendar content provider.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
// Extend from the abstract provider
public class CalendarProvider extends AbstractProvider {

    /**
     * This creates a calendar provider based on a context.
     * @param context The android context.
     */
    public CalendarProvider(Context context) {
        super(context);
    }

    /**
     * This gives you a list of calendar data.
     * @return The calendar data.
     */
    public Data<Calendar> getCalendars() {
        return this.getAllEntities(Calendar.uri, Calendar.class);
    }

    /**
     * This picks a calendar by id.
     * @param id The calendar id.
     * @return The calendar object.
     */
    public Calendar getCalendar(long id) {
        // The id is bound to the placeholder instead of joined into the text, so the where clause
        // stays fixed whatever the id.
        String[] args = { String.valueOf(id) };
        String where = "(_id = ?)";
        return getEntity(Calendar.uri, where, args, null, Calendar.class);
    }

    /**
     * This allows you to save any changes to a calendar.
     * @param calendar The calendar to save.
     * @return The number of records affected.
     */
    public int update(Calendar calendar) {
        return updateEntity(Calendar.uri, calendar);
    }

    /**
     * This gives you a list of events linked to a calendar.
     * @param calendarId The calendar id.
     * @return A list of events.
     */
    public Data<Event> getEvents(long calendarId) {
        String[] args = { String.valueOf(calendarId) };
        String where = "(calendar_id = ?)";
        return getEntities(Event.uri, where, args, null, Event.class);
    }

    /**
     * This picks a event by id.
     * @param id The event id.
     * @return The event object.
     */
    public Event getEvent(long id) {
        String[] args = { String.valueOf(id) };
        String where = "(_id = ?)";
        return getEntity(Event.uri, where, args, null, Event.class);
    }

    /**
     * This gives you a list of instances for a single event.
     * @param eventId The event id.
     * @param start   The start time (epoch time in milliseconds).
     * @param end     The end time (epoch time in milliseconds).
     * @return A list of instances.
     */
    public Data<Instance> getInstances(long eventId, long start, long end) {
        // This single argument fills the one placeholder in the event_id filter below.
        String[] args = { String.valueOf(eventId) };
        // Note: DO NOT FORGET TO PUT FULL TIME IN MILLISECONDS
        Uri.Builder uriBuilder = Instance.uri.buildUpon();
        // The Instances URI needs begin then end appended as path segments, in that order, in
        // epoch milliseconds. For example, start 1000 and end 2000 append "/1000/2000". Swapping
        // them or passing seconds selects the wrong range.
        ContentUris.appendId(uriBuilder, start);
        ContentUris.appendId(uriBuilder, end);
        return getEntities(uriBuilder.build(), "(event_id = ?)", args, null, Instance.class);
    }

    /**
     * This gives you a list of instances for all events.
     * @param start The start time (epoch time in milliseconds).
     * @param end   The end time (epoch time in milliseconds).
     * @return A list of instances.
     */
    public Data<Instance> getInstances(long start, long end) {
        // Limit to timeframe given in parameters
        Uri.Builder uriBuilder = Instance.uri.buildUpon();
        // Same begin then end order as above. No selection is passed, so every event's instances
        // in the range are returned.
        ContentUris.appendId(uriBuilder, start);
        ContentUris.appendId(uriBuilder, end);
        return getAllEntities(uriBuilder.build(), Instance.class);
    }

    /**
     * This allows you to save the any changes for an instance.
     * @param instance The instance to save.
     * @return The number of records modified.
     */
    public int update(Instance instance) {
        // The plain Instances URI is used here, with no time range appended.
        return updateEntity(Instance.uri, instance);
    }

    /**
     * This allows you to save the any changes for an event.
     * @param event The event to save.
     * @return The number of records modified.
     */
    public int update(Event event) {
        return updateEntity(Event.uri, event);
    }

    /**
     * This gives you a list of reminders for a single event.
     * @param id The event id.
     * @return A list of reminders.
     */
    public Data<Reminder> getReminders(long id) {
        // Long.toString gives the same decimal text as String.valueOf, used for the other ids.
        String[] args = {Long.toString(id)};
        return getEntities(Reminder.uri, "(event_id=?)", args, null, Reminder.class);
    }

    /**
     * This allows you to save any changes to a reminder.
     * @param reminder The reminder to save.
     * @return The number of records affected.
     */
    public int update(Reminder reminder) {
        return updateEntity(Reminder.uri, reminder);
    }

    /**
     * This gives you a list of attendees for a single event.
     * @param id The event id.
     * @return A list of attendees.
     */
    public Data<Attendee> getAttendees(long id) {
        // Attendees are looked up by event id, not by attendee id.
        String[] args = {Long.toString(id)};
        return getEntities(Attendee.uri, "(event_id=?)", args, null, Attendee.class);
    }

    /**
     * This allows you to save any changes to a attendee.
     * @param attendee The attendee to save.
     * @return The number of records affected.
     */
    public int update(Attendee attendee) {
        return updateEntity(Attendee.uri, attendee);
    }
}
