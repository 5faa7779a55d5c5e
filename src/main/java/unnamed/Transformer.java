package unnamed;

public interface Transformer<FROM, TO> {

    /**
     * 转换方法
     *
     * @param from 需要转换的对象
     * @return 转换后的对象
     */
    TO transform(FROM from) throws Exception;
}
