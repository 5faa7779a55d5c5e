package unnamed;

public class SourceDataWrapper implements BeanProvider {

    public SourceData source;

    public SourceDataWrapper(SourceData source) {
        this.source = source;
    }

    @Override
    public PlanData toBean()
    {
        PlanData planData = new PlanData();
        planData.setType(source.getType());
        planData.setExtra(source.getExtra());
        planData.setTime(source.getTime());
        planData.setValue(source.getValue());
        planData.setStatus(source.getStatus());
        planData.setName(source.getName());
        planData.setId(source.getId());

        return planData;
    }

    @Override
    public boolean isInRange(long after, long before) {
        return EventReportExecutor.isBetween(source.getTime(), after, before);
    }

}
