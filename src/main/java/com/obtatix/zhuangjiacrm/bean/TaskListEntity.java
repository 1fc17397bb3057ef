/*
 * Carries a list of task records. Each record is a ListBean with counters, creator and update
 * fields, and a nested TaskTypeBean for its type. All three classes are mutable holders whose
 * accessors only assign or return. A caller walks getList(), then each ListBean, then
 * getTaskType() on that record, and any step yields null if that part was never set.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization of this object succeeds only if the List passed to setList is itself
 * serializable, as ArrayList is. Otherwise it throws NotSerializableException. None of the three
 * classes declares serialVersionUID, so each uses one computed from its fields.
 */
public class TaskListEntity implements Serializable
{
	/**
	 * Null until setList is called. The setter stores the caller's list without copying, so later
	 * changes to that list show through getList.
	 */
	private List<ListBean> list;

	public List<ListBean> getList()
	{
		return this.list;
	}

	public void setList(List<ListBean> list)
	{
		this.list = list ;
	}

	public static class ListBean implements Serializable
	{
		/**
		 * collectRent, collectSell, rentAmount, rentNum, sellAmount, sellNum and lookNum are
		 * independent ints, each defaulting to 0. Nothing here derives one from another.
		 */
		private int collectRent;
		private int collectSell;
		/**
		 * createBy and updateBy are ints, while createDate and updateDate are Strings with no
		 * format check.
		 */
		private int createBy;
		private String createDate;
		/**
		 * An int flag. No allowed values are enforced, and it reads 0 until set.
		 */
		private int deleteFlag;
		private int lookNum;
		private String remarks;
		private int rentAmount;
		private int rentNum;
		private int sellAmount;
		private int sellNum;
		private int taskId;
		private TaskTypeBean taskType;
		/**
		 * taskTypeId is a String here, while TaskTypeBean.taskTypeId is an int. Nothing converts
		 * between them or checks that they match, so "3" here and 4 in taskType are accepted
		 * together.
		 */
		private String taskTypeId;
		private int updateBy;
		private String updateDate;

		public String getUpdateDate()
		{
			return this.updateDate;
		}

		public void setUpdateDate(String updateDate)
		{
			this.updateDate = updateDate ;
		}

		public int getCollectSell()
		{
			return this.collectSell;
		}

		public void setCollectSell(int collectSell)
		{
			this.collectSell = collectSell ;
		}

		public int getRentNum()
		{
			return this.rentNum;
		}

		public void setRentNum(int rentNum)
		{
			this.rentNum = rentNum ;
		}

		public int getDeleteFlag()
		{
			return this.deleteFlag;
		}

		public void setDeleteFlag(int deleteFlag)
		{
			this.deleteFlag = deleteFlag ;
		}

		public String getTaskTypeId()
		{
			return this.taskTypeId;
		}

		public void setTaskTypeId(String taskTypeId)
		{
			this.taskTypeId = taskTypeId ;
		}

		public int getCreateBy()
		{
			return this.createBy;
		}

		public void setCreateBy(int createBy)
		{
			this.createBy = createBy ;
		}

		public TaskTypeBean getTaskType()
		{
			return this.taskType;
		}

		public void setTaskType(TaskTypeBean taskType)
		{
			this.taskType = taskType ;
		}

		public int getUpdateBy()
		{
			return this.updateBy;
		}

		public void setUpdateBy(int updateBy)
		{
			this.updateBy = updateBy ;
		}

		public int getCollectRent()
		{
			return this.collectRent;
		}

		public void setCollectRent(int collectRent)
		{
			this.collectRent = collectRent ;
		}

		public int getRentAmount()
		{
			return this.rentAmount;
		}

		public void setRentAmount(int rentAmount)
		{
			this.rentAmount = rentAmount ;
		}

		public int getSellAmount()
		{
			return this.sellAmount;
		}

		public void setSellAmount(int sellAmount)
		{
			this.sellAmount = sellAmount ;
		}

		public String getRemarks()
		{
			return this.remarks;
		}

		public void setRemarks(String remarks)
		{
			this.remarks = remarks ;
		}

		public int getSellNum()
		{
			return this.sellNum;
		}

		public void setSellNum(int sellNum)
		{
			this.sellNum = sellNum ;
		}

		public int getTaskId()
		{
			return this.taskId;
		}

		public void setTaskId(int taskId)
		{
			this.taskId = taskId ;
		}

		public String getCreateDate()
		{
			return this.createDate;
		}

		public void setCreateDate(String createDate)
		{
			this.createDate = createDate ;
		}

		public int getLookNum()
		{
			return this.lookNum;
		}

		public void setLookNum(int lookNum)
		{
			this.lookNum = lookNum ;
		}

		/**
		 * Also Serializable, so a ListBean holding one can be serialized by default Java
		 * serialization.
		 */
		public static class TaskTypeBean implements Serializable
		{
			private int taskTypeId;
			private String taskTypeName;

			public int getTaskTypeId()
			{
				return this.taskTypeId;
			}

			public void setTaskTypeId(int taskTypeId)
			{
				this.taskTypeId = taskTypeId ;
			}

			public String getTaskTypeName()
			{
				return this.taskTypeName;
			}

			public void setTaskTypeName(String taskTypeName)
			{
				this.taskTypeName = taskTypeName ;
			}

		}
	}
}
