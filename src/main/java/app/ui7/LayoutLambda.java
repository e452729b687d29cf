/*
 * Takes an Integer position, adds the stored offset and looks up the channel at that index in the
 * item list. If a channel is found, it starts a LoaderCoroutine on the view model's scope with two
 * values: the upcoming channel's id and the index of the found channel's id in the queue's current
 * list. The constructor always sets state to 0, and any other state throws.
 */
package app.ui7;

import app.core.Channel;
import androidx.compose.runtime.State;
import java.util.List;
import nb.c_2;
import ya.x_2;
import za.l_2;
import zb.a0_2;

public final class LayoutLambda implements c_2 { 

	public final int state;
	
	public final int offset;
	
	public final Object items; 
	public final Object owner; 
	public final Object source; 
	public final Object extra; 
	
	public LayoutLambda(List items, int offset, PlaybackViewModel playState, Channel upcoming, State queue) { 
	
		this.state = 0;
		
		this.items = items; 
		this.offset = offset; 
		this.owner = playState; 
		this.source = upcoming; 
		this.extra = queue; 
	}
	
	@Override
	public final Object a(Object object) {
		
		switch(this.state) {
			
			case 0: {
				List items = (List) this.items;
		        
		        PlaybackViewModel playState = (PlaybackViewModel) this.owner;
		        Channel upcoming = (Channel) this.source;
		        State queue = (State) this.extra;
		        
		        // Worked example: argument 2 with offset 3 looks up index 5; a null result skips
		        // the launch.
		        Object item = l_2.o0(((Integer) object).intValue() + this.offset, items);
		        
		        if(item != null) {
			        
			        String str = ((Channel) item).id;
			        String str2 = upcoming.id;
			        // The queue is read at call time, so its current list is used; indexOf yields
			        // -1 when the id is absent.
			        List list = (List) queue.getValue();
			        a0_2.u(playState.scope, null, new LoaderCoroutine(playState, str2, list.indexOf(str), null, 1), 3);
		        }
		       
		        return x_2.a;
			}
			default: {
				throw new UnsupportedOperationException("LayoutLambda state 1 (the Row/Column placement R8 merged in, library code) stays in library-copy/LayoutLambdaRowColumnPlacement.java.txt");
			}
		}
	}
}
