package unnamed;

/** The kind of a stats event by its ordinal (SdkFacade.onEventWithType): a plain event, a value or a page. */
public final class EventTypeMapper {

    public enum EventType {
        EVENT, VALUE, PAGE
    }

    private EventTypeMapper() {
    }

    /** The kind with that ordinal; a plain event for any other number. */
    public static EventType toEventType(int ordinal) {
        EventType[] types = EventType.values();
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : EventType.EVENT;
    }
}
