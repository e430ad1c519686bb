package com.evlevik.pagoventas.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.evlevik.pagoventas.R;

/**
 * Esta clase permite mostrar un dialogo de preguntas como un SI o NO.
 * Se debe de implementar la interfaz enviada en estos parametros y obtener el
 * valor seleccionado
 */
public class confirmar extends DialogFragment
{
	/**
	 * Title and message are read only when the dialog is built, so both must be set before it is
	 * shown.
	 */
	String mMensaje, mTitulo;
	NoticeDialogListener mListener;
	/**
	 * Changed only through setOpcion; pressing a button does not update it.
	 */
	private int mOpcion;
	//Icono por defecto
	int icono = R.drawable.ic_gevent;
	
	/**
	 * The host activity must implement this interface. It is a separate type from the one in
	 * mostrarMensaje.
	 */
	public interface NoticeDialogListener 
	{
		void onDialogPositiveClick(DialogInterface dialog);
	    void onDialogNegativeClick(DialogInterface dialog);
	}
	
	public confirmar()
	{
		super();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) 
	{
	    if (savedInstanceState != null)
	    {
	    	mTitulo = savedInstanceState.getString("mTitulo");
	    	mMensaje = savedInstanceState.getString("mMensaje");
	    }
	    // Build the dialog and set up the button click handlers
	    AlertDialog.Builder constructorMensaje = new AlertDialog.Builder(getActivity());
	    constructorMensaje
		    .setIcon(icono)
		    .setTitle(mTitulo)
		    .setMessage(mMensaje)
		    .setPositiveButton("SI", new DialogInterface.OnClickListener() 
		    {
		    	@Override
		    	public void onClick(DialogInterface dialog, int id) 
		    	{
		    		mListener.onDialogPositiveClick(dialog);
		   		}
		    })
		    .setNegativeButton("NO", new DialogInterface.OnClickListener() 
		    {
				@Override
				public void onClick(DialogInterface dialog, int id) 
				{
					// The host is called first, then the dialog is cancelled.
					mListener.onDialogNegativeClick(dialog);
			    	dialog.cancel();
			    }
			});
	     
	    return constructorMensaje.create();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString("mTitulo", mTitulo);
		outState.putString("mMensaje", mMensaje);
	}
	
	/**
	 * Permite asignar el titulo
	 * @param pTitulo El titulo del dialogo
	 */
	public void setTitulo(String pTitulo)
	{
		this.mTitulo = pTitulo;
	}

	/**
	 * Permite asignar el mensaje
	 * @param pMensaje Mensaje de aviso
	 */
	public void setMensaje(String pMensaje)
	{
		this.mMensaje = pMensaje;
	}

	/**
	 * Permite ser consiente de la opcion que selecciono el usuario
	 */
	public void setOpcion(int pOpcion)
	{
		this.mOpcion = pOpcion;
	}

	/**
	 * Obtiene la opcion seleccionada por el usuario
	 * @return Opcion seleccionada
	 */
	public int getOpcion()
	{
		return this.mOpcion;
	}
	
    /**
     * This runs before onCreateDialog, so mListener is set before any button can be pressed. A
     * host without NoticeDialogListener gets a ClassCastException here.
     */
    @Override
    public void onAttach(Activity activity) 
    {
        super.onAttach(activity);
        // Verify that the host activity's implements the callback interface
        try 
        {
            // Instantiate the NoticeDialogListener so we can send events to the host
            mListener = (NoticeDialogListener) activity;
        } 
        catch (ClassCastException e) 
        {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
        }
    }
}
