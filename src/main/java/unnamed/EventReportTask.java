/*
 * Builds one stream event record from an ad id, event type, action and request id, stamps it with
 * the current time and queues it for reporting. For "oper" events whose config is enabled, it also
 * adds where the ad came from and whether it was served from cache, looked up at the same
 * timestamp.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EventReportTask {
	
	public String adId;
	public Context context;
	public String requestId;
	public EventReportTask(String adId,String eventType,String action,String requestId,Context context) {
		this.context = context;
		this.adId = adId;
		this.eventType = eventType;
		this.action = action;
		this.requestId = requestId;
	}
	
	public String eventType;
	
	public String action;
	
	public void reportStreamEvent() {
		IMLog.log("IMEventReportTask", "Stream Event run!");
			StreamEventBuilder builder2 = new StreamEventBuilderImpl();
			// One timestamp serves both the event and the cache lookup, so the two agree.
			long currentTimeMillis = System.currentTimeMillis();
			builder2.setRequestId(requestId);
			builder2.setEventType(eventType);
			builder2.setAction(action);
			builder2.setTimestamp(currentTimeMillis + "");
			builder2.setAdId(adId);
			// Putting the constant first means a null event type just skips this block.
			if ("oper".equals(eventType)) {
			    if (AdConfigAccessor.isEnabled(adId, "oper")) {
                    // The entry must be non-null for this ad and time, since its fields are read
                    // directly.
                    CacheEntry adCache = AdCacheManager.getInstance().getCacheEntry(adId, currentTimeMillis);
                    String from = adCache.getFrom();
                    Boolean isRequestFromCache = adCache.isFromCache();
                    builder2.setFrom(from);
                    builder2.setFromCache(isRequestFromCache + "");

                }

            }

            // The builder is wrapped as the only item in the list. That list goes with the event
            // type and ad id into a runnable handed to the executor, rather than being reported
            // inline.
            List<BeanProvider> mIEventItems = new ArrayList<>();
            mIEventItems.add(new SourceDataWrapper(builder2));
            EventReportExecutor.submit(new EventReportRunnable(context, mIEventItems, eventType, adId, 0));
	}

}
