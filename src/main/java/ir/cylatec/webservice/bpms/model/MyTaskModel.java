/*
 * Groups a process list and a task list with a task count. Only the task list has a getter, so the
 * other two values are visible only through toString.
 */
package ir.cylatec.webservice.bpms.model;

import java.util.List;

public class MyTaskModel {
    private List<ProcessModel> processModelList;
    private List<TaskModel> taskModelList;
    /**
     * The count is stored as a String. Nothing ties it to taskModelList.size(), so the two can
     * differ.
     */
    private String countTaskList;

    public void setProcessModelList(List<ProcessModel> processModelList) {
        this.processModelList = processModelList;
    }

    public List<TaskModel> getTaskModelList() {
        return taskModelList;
    }

    public void setTaskModelList(List<TaskModel> taskModelList) {
        this.taskModelList = taskModelList;
    }

    public void setCountTaskList(String countTaskList) {
        this.countTaskList = countTaskList;
    }

    @Override
    public String toString() {
        return "MyTaskModel{" +
                "processModelList=" + processModelList +
                ", taskModelList=" + taskModelList +
                ", countTaskList='" + countTaskList + '\'' +
                '}';
    }
}
