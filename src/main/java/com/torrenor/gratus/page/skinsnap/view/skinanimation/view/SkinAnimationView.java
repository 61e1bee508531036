/*
 * Builds a bar of level views, one per measurement, and drives a staged animation over them. bind
 * fills the header texts, adds each level view to the bar, picks the subset kept in visibleLevels
 * and wires the callbacks. start then draws the vertical line and starts the L1 timer; when the
 * line finishes it schedules L2, the L2 task starts the shine phase when it runs out of levels,
 * and the shine task starts L3 on the last visible level. Each phase runs on its own Timer, posts
 * one level per step to the UI thread and waits for a shared counter to advance; all three timers
 * are cancelled on detach.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.gratus.R;
import com.torrenor.gratus.data.model.skinsnap.SkinMeasurement;
import com.torrenor.gratus.data.model.skinsnap.SkinReport;
import com.torrenor.gratus.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SkinAnimationView extends FrameLayout {

    private TextView textviewComparison;
    private TextView textviewAge;
    private TextView textviewReportdate;
    private LinearLayout linearlayoutBar;
    public VerticalLineView verticallineview;
    /**
     * levels holds every created level view in measurement order; visibleLevels is the ordered
     * subset chosen in bind and is the only list the L3 callbacks use.
     */
    private ArrayList<SkinLevelView> levels = new ArrayList<>();
    private ArrayList<SkinLevelView> visibleLevels = new ArrayList<>();
    /**
     * Each Timer runs its tasks on its own background thread; once it is cancelled on detach it
     * takes no new tasks, so scheduling on it afterwards throws IllegalStateException.
     */
    private final Timer timerL1 = new Timer();
    private final Timer timerL2 = new Timer();
    private final Timer timerBubbleShine = new Timer();
    /**
     * Parses the date passed to bind; the pattern carries no zone, so the parsed time is read in
     * the default time zone.
     */
    public SimpleDateFormat sdf;
    /**
     * The timer tasks post their UI steps through this activity's runOnUiThread, so it must be
     * set, normally by bind, before start is called.
     */
    public Activity activity;

    public SkinAnimationView(Context context) {
        this(context, null);
    }

    public SkinAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_skin_animation, this, true);
        textviewComparison = (TextView) findViewById(R.id.textview_comparison);
        textviewAge = (TextView) findViewById(R.id.textview_age);
        textviewReportdate = (TextView) findViewById(R.id.textview_reportdate);
        linearlayoutBar = (LinearLayout) findViewById(R.id.linearlayout_bar);
        verticallineview = (VerticalLineView) findViewById(R.id.verticallineview);
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static final ArrayList<SkinLevelView> getVisibleLevels(SkinAnimationView view) {
        return view.visibleLevels;
    }

    public static final ArrayList<SkinLevelView> getLevels(SkinAnimationView view) {
        return view.levels;
    }

    public static final void scheduleShine(SkinAnimationView view) {
        view.scheduleShine();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timerBubbleShine.cancel();
        timerL1.cancel();
        timerL2.cancel();
    }

    /**
     * Starts the line drawing and the L1 timer together, with no delay and a 500 ms period; call
     * it after bind, because the tasks read levels and activity.
     */
    public final void start() {
        verticallineview.start();
        Ref.IntRef counter = new Ref.IntRef();
        counter.element = 0;
        timerL1.scheduleAtFixedRate(new L1TimerTask(this, counter), 0L, 500L);
    }

    /**
     * Reached through the line's completion callback, which fires from onDraw on the UI thread;
     * steps run 800 ms apart.
     */
    public final void scheduleL2() {
        Ref.IntRef counter = new Ref.IntRef();
        counter.element = 0;
        timerL2.scheduleAtFixedRate(new L2TimerTask(this, counter), 0L, 800L);
    }

    /**
     * Called from the L2 task on the L2 timer thread once it runs out of levels; steps run 100 ms
     * apart.
     */
    private void scheduleShine() {
        Ref.IntRef counter = new Ref.IntRef();
        counter.element = 0;
        timerBubbleShine.scheduleAtFixedRate(new ShineTimerTask(this, counter), 0L, 100L);
    }

    // Each visible level starts the next one's L3 animation when its own finishes; the last one restarts itself.
    private void bindLevelCallbacks() {
        // Example with visible levels A, B and C: A's L3 completion starts B, B's starts C, and
        // C's restarts C, so the last level keeps looping.
        Iterator<SkinLevelView> iterator = visibleLevels.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            iterator.next();
            if (i == CollectionsKt.getLastIndex(visibleLevels)) {
                SkinLevelView skinLevelView = CollectionsKt.getOrNull(visibleLevels, i);
                if (skinLevelView != null) {
                    skinLevelView.setOnL3CompleteCallback(() -> {
                        // These lambdas read visibleLevels when they fire, not when they are
                        // bound, so later changes to the list change which view they reach.
                        SkinLevelView last = CollectionsKt.lastOrNull(visibleLevels);
                        if (last != null) {
                            last.animateL3();
                        }
                        return Unit.INSTANCE;
                    });
                }
            } else {
                SkinLevelView skinLevelView = CollectionsKt.getOrNull(visibleLevels, i);
                if (skinLevelView != null) {
                    final int index = i;
                    skinLevelView.setOnL3CompleteCallback(() -> {
                        SkinLevelView next = CollectionsKt.getOrNull(visibleLevels, index + 1);
                        if (next != null) {
                            next.animateL3();
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
            i++;
        }
    }

    private void bindCompleteCallback() {
        verticallineview.setOnCompleteCallback(() -> {
            scheduleL2();
            return Unit.INSTANCE;
        });
    }

    /**
     * Each call appends new level views to the bar and to both lists without clearing the ones
     * added before.
     */
    public final void bind(Activity activity, String date, SkinReport skinData, Function1<? super Integer, Unit> levelClick) {
        this.activity = activity;

        textviewAge.setText(String.valueOf(skinData.getAge()));
        Date reportDate;
        try {
            reportDate = sdf.parse(date);
        } catch (ParseException e) {
            // A date that does not match the sdf pattern escapes as the original ParseException,
            // unchecked, through sneakyThrow.
            throw sneakyThrow(e);
        }
        textviewReportdate.setText(DateUtils.getFormattedString(reportDate, "yyyy-MM-dd"));

        Iterable<SkinMeasurement> measurements = skinData.getMeasurements();
        if (measurements != null) {
            int i = 0;
            int initLevel = 0;
            for (SkinMeasurement skinMeasurement : measurements) {
                SkinLevelView view = new SkinLevelView(getContext());
                linearlayoutBar.addView(view);
                view.bind(skinData.getAge().intValue(), skinMeasurement, levelClick);
                levels.add(view);

                // The first measurement is always added to visibleLevels and sets the threshold:
                // its L2r display value if that is positive, else its L2l value. Example: L2r 0
                // and L2l 3 give a threshold of 3, so a later value of 2 is left out and a value
                // of 5 is kept; every view still goes into the bar.
                if (i == 0) {
                    visibleLevels.add(view);
                    initLevel = view.getL2rDisplayValue() > 0 ? view.getL2rDisplayValue() : view.getL2lDisplayValue();
                } else if (skinMeasurement.getValue().intValue() >= initLevel) {
                    visibleLevels.add(view);
                }
                i++;
            }
        }

        // Both bindings must come after the loop, because the L3 wiring walks visibleLevels as
        // filled above.
        bindCompleteCallback();
        bindLevelCallbacks();
    }

    public final void setComparisonClickEvent(Function0<Unit> onClick) {
        textviewComparison.setOnClickListener(new ComparisonClickListener(onClick));
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final SimpleDateFormat getSdf() {
        return sdf;
    }

    public final void setSdf(SimpleDateFormat sdf) {
        this.sdf = sdf;
    }

    public final TextView getTextviewAge() {
        return textviewAge;
    }

    public final void setTextviewAge(TextView textviewAge) {
        this.textviewAge = textviewAge;
    }

    public final TextView getTextviewComparison() {
        return textviewComparison;
    }

    public final void setTextviewComparison(TextView textviewComparison) {
        this.textviewComparison = textviewComparison;
    }

    public final TextView getTextviewReportdate() {
        return textviewReportdate;
    }

    public final void setTextviewReportdate(TextView textviewReportdate) {
        this.textviewReportdate = textviewReportdate;
    }

    public final Timer getTimerBubbleShine() {
        return timerBubbleShine;
    }

    public final Timer getTimerL1() {
        return timerL1;
    }

    public final Timer getTimerL2() {
        return timerL2;
    }

    public final VerticalLineView getVerticallineview() {
        return verticallineview;
    }

    public final void setVerticallineview(VerticalLineView verticallineview) {
        this.verticallineview = verticallineview;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there,
        // and the erased cast lets the checked exception pass through unchanged; the return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
