/*
 * Request data for creating an order: a list of tasks, each paired with an expected amount, plus
 * the id of the goods owner's receiving address. Unlike the other beans here it is not Parcelable
 * and cannot be put into a Parcel as is.
 */
package com.drametor.mucktransportapp.bean;

import java.util.List;

public class CreateOrderBean {
    /**
     * stores : [{"taskId":"18","expectedAmount":"11"},{"taskId":"17","expectedAmount":"10"}]
     * userReceiveAddressId : 5
     */

    private List<StoresDTO> stores;//共赢任务 "taskId":任务编号 "expectedAmount":预计数量
    private int userReceiveAddressId;//货主地址编号

    public List<StoresDTO> getStores() {
        return stores;
    }

    public void setStores(List<StoresDTO> stores) {
        this.stores = stores;
    }

    public int getUserReceiveAddressId() {
        return userReceiveAddressId;
    }

    public void setUserReceiveAddressId(int userReceiveAddressId) {
        this.userReceiveAddressId = userReceiveAddressId;
    }

    /**
     * Each entry keeps the task id as an int and the expected amount as text, so no number parsing
     * or range check happens here; the only constructor takes both values, leaving no no-argument
     * constructor.
     */
    public static class StoresDTO {
        public StoresDTO(int taskId, String expectedAmount) {
            this.taskId = taskId;
            this.expectedAmount = expectedAmount;
        }

        /**
         * taskId : 18
         * expectedAmount : 11
         */
        private int taskId;
        private String expectedAmount;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getExpectedAmount() {
            return expectedAmount;
        }

        public void setExpectedAmount(String expectedAmount) {
            this.expectedAmount = expectedAmount;
        }
    }
}
