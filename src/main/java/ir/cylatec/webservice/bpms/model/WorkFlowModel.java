/*
 * Wraps a task list that is set once by reference. toString prints it through the list's own
 * toString.
 */
package ir.cylatec.webservice.bpms.model;

import java.util.List;

public class WorkFlowModel {
    private List<TaskModel> taskModelList;

    public void setTaskModelList(List<TaskModel> taskModelList) {
        this.taskModelList = taskModelList;
    }

    @Override
    public String toString() {
        return "WorkFlowModel{" +
                "taskModelList=" + taskModelList +
                '}';
    }
}
