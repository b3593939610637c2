package com.solvitro.trundle.webservice.count;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class Counts {

	private static final int COUNTSIZE = 100000;

	private static Queue<CountItem> HISTORY = new ArrayBlockingQueue<CountItem>(COUNTSIZE);
	
	private static Map<String, CountOperate> OPERATE = new HashMap<String, CountOperate>();

	// When the history is full, the oldest entry is dropped to make room.
	public static void add(CountItem item) {
		// offer returns false only once the queue holds COUNTSIZE items; the head, the oldest, is
		// then removed and the add retried.
		if (!HISTORY.offer(item)) {
			HISTORY.poll();
			add(item);
		}
	}

	// Rebuilds the per-operation statistics from a snapshot of the history into a new map.
	private static void flushData() {
        OPERATE = new HashMap<String, CountOperate>();
        Queue<CountItem> templist = new ArrayBlockingQueue<CountItem>(COUNTSIZE);
        // Polling a copy leaves HISTORY intact for later rebuilds.
        templist.addAll(HISTORY);
        CountItem tempItem ;
        while ((tempItem = templist.poll()) != null) {
            if (OPERATE.keySet().contains(tempItem.getOperate())) {
                CountOperate tempOperate = OPERATE.get(tempItem.getOperate());
                // Running mean: an average of 10 over 2 items plus a time of 16 gives (10*2+16)/3
                // = 12.
                tempOperate.setAvr((tempOperate.getAvr() * tempOperate.getCount() + tempItem.getTime()) / (tempOperate.getCount() + 1));
                tempOperate.setCount(tempOperate.getCount() + 1);
                if (tempItem.getTime() > tempOperate.getMax()) {
                    tempOperate.setMax(tempItem.getTime());
                } else if (tempItem.getTime() < tempOperate.getMin()) {
                    tempOperate.setMin(tempItem.getTime());
                }
                tempOperate.getList().add(tempItem);
                OPERATE.put(tempItem.getOperate(), tempOperate);
            } else {
            	CountOperate tempOperate = new CountOperate();
                tempOperate.setAvr(tempItem.getTime());
                tempOperate.setCount(1);
                tempOperate.setMax(tempItem.getTime());
                tempOperate.setMin(tempItem.getTime());
                List<CountItem> t = new ArrayList<CountItem>();
                t.add(tempItem);
                tempOperate.setList(t);
                OPERATE.put(tempItem.getOperate(), tempOperate);
            }
        }
    }

	public static synchronized Map<String, CountOperate> getOPERATE() {
		// Every call recounts the whole history, one call at a time, and returns its own map, which
		// later calls leave untouched.
		flushData();
		return OPERATE;
	}

}
