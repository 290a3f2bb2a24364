package com.jess.arms.integration;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
public interface IRepositoryManager {
    /**
     * 取得 Retrofit 生成的接口实例
     */
    <T> T obtainRetrofitService(Class<T> service);
}
